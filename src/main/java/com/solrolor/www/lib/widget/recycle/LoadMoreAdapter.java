/*
 * Base adapter that reserves two view-type codes and starts every instance in the Normal load
 * state.
 */
package com.solrolor.www.lib.widget.recycle;

import android.content.Context;

import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public abstract class LoadMoreAdapter<VH extends BaseViewHolder,T> extends BaseAdapter<BaseViewHolder,T> {
    /**
     * 0x0100 is 256 and 0x0110 is 272; subclasses' own view types must avoid both.
     */
    protected final int loadMoreViewType = 0x0100;
    protected final int footerViewType = 0x0110;
    LoadMoreViewHolder.LoadState loadState;

    public LoadMoreAdapter(Context context) {
        super(context);
        this.loadState = LoadMoreViewHolder.LoadState.Normal;
    }

}
