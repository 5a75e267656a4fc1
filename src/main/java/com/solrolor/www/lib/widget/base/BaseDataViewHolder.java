package com.solrolor.www.lib.widget.base;

import android.view.View;

/**
 * Row bound to one data item; the same contract as BaseViewHolder.
 */
public abstract class BaseDataViewHolder<T> extends BaseViewHolder<T> {

    public BaseDataViewHolder(View itemView) {
        super(itemView);
    }
}
