/*
 * Shows the mooc entries of the index response as HeadmasterMoocViewHolder rows, using the same
 * layout_homepage_mooc tile layout as MoocGridAdapter. Binding copies the item at the same index
 * of the inherited dataList into the holder's data field. The second constructor passes an item
 * click listener up to the base class.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder.HeadmasterMoocViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class HeadmasterMoocAdapter extends BaseAdapter<HeadmasterMoocViewHolder, IndexResponse.ResultBean.MoocBean> {
    public HeadmasterMoocAdapter(Context context) {
        super(context);
    }

    public HeadmasterMoocAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    protected void bindItem(HeadmasterMoocViewHolder viewHolder, int position) {
        // Row n receives dataList item n, so the order on screen follows dataList.
        viewHolder.data = dataList.get(position);
    }

    @NonNull
    @Override
    public HeadmasterMoocViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeadmasterMoocViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_homepage_mooc, parent, false));
    }
}
