package com.solrolor.www.lib.widget.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses create the holders and put the row's item
 * into holder.data in bindItem; the adapter then calls holder.bindData. A click on a row reports
 * that row's data to the listener.
 *
 * @param <VH> row holder type
 * @param <T>  item type
 */
public abstract class BaseAdapter<VH extends BaseViewHolder, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected final List<T> dataList = new ArrayList<>();
    protected BaseViewHolder.OnItemClickListener<T> listener;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public BaseAdapter(Context context, BaseViewHolder.OnItemClickListener<T> listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Puts the item for position into holder.data.
     */
    protected abstract void bindItem(VH holder, int position);

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VH h = (VH) holder;
        bindItem(h, position);
        if (listener != null) {
            // Rows without data (a header, say) are not reported.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (h.data != null) {
                        listener.onItemClick(v, (T) h.data, h.getAdapterPosition());
                    }
                }
            });
        }
        h.bindData(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The adapter's own list; changes to it show after notifyDataSetChanged.
     */
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * A copy of the items; changing the copy's order or size does not change the adapter.
     */
    public List<T> getData() {
        return new ArrayList<>(dataList);
    }

    /**
     * Replaces all items; null clears the list.
     */
    public void setData(List<T> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
