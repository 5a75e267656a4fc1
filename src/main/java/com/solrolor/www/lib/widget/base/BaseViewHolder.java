package com.solrolor.www.lib.widget.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row of a BaseAdapter. Its @Bind views are bound on construction; the adapter sets data, then
 * calls bindData.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * The item shown in this row.
     */
    public T data;

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows data in the row's views.
     */
    public abstract void bindData(Context context);

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }
}
