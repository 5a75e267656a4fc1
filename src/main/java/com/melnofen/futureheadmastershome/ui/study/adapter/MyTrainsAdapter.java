/*
 * Lists training classes on top of the library BaseAdapter. A listType string is given at
 * construction and handed to every MyTrainsViewHolder that createItemViewHolder inflates from
 * item_fragment_my_trains. The overridden bindItem stores the dataList element at the holder's
 * position as its data. Elements are cast to ClassListResponse.ResultBean.DataBean, so the list
 * must hold only that type.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.MyTrainsViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 我的培训班
 */
public class MyTrainsAdapter extends BaseAdapter {
    /**
     * Set only by the three-argument constructor; with the one-argument constructor every holder
     * receives null.
     */
    private String listType;

    public MyTrainsAdapter(Context context) {
        super(context);
    }

    public MyTrainsAdapter(Context context, BaseViewHolder.OnItemClickListener<ClassListResponse.ResultBean.DataBean> onItemClickListener, String type) {
        super(context, onItemClickListener);
        listType = type;
    }

    protected void bindItem(MyTrainsViewHolder holder, int position) {
        holder.data = (ClassListResponse.ResultBean.DataBean) dataList.get(position);
    }

    @NonNull
    public MyTrainsViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_fragment_my_trains, parent, false);
        return new MyTrainsViewHolder(view, listType);
    }

    /**
     * The cast makes Java pick the MyTrainsViewHolder overload. An uncast call would resolve back
     * to this method and recurse.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        bindItem((MyTrainsViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
