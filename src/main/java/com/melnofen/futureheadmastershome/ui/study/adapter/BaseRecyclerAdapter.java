/*
 * Keeps a RecyclerView adapter's row list and a shared LayoutInflater; subclasses supply the view
 * holders and binding. setData replaces the rows by copying the given items into the adapter's own
 * list and redraws, and getItemCount reports that list's size.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> data;
    protected Context context;
    public LayoutInflater inflater;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    /**
     * A null argument leaves the current rows untouched, while an empty list clears every row.
     */
    public void setData(@Nullable List<T> data) {
        if (data == null) {
            return;
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
