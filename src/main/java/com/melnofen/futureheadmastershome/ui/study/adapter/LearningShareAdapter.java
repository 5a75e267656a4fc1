/*
 * Lists learning-share entries on top of the library BaseAdapter. onCreateViewHolder delegates to
 * createItemViewHolder, which inflates item_fragment_learning_share into a
 * LearningShareViewHolder. The overridden bindItem then stores the dataList element at the
 * holder's position as its data. Elements must be ShareListResponse.ResultBean.DataBean, because
 * they are cast to that type when stored.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ShareListResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.LearningShareViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 学习分享
 */
public class LearningShareAdapter extends BaseAdapter {

    public LearningShareAdapter(Context context) {
        super(context);
    }

    public LearningShareAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    protected void bindItem(LearningShareViewHolder holder, int position) {
        holder.data = (ShareListResponse.ResultBean.DataBean) dataList.get(position);
    }

    @NonNull
    public LearningShareViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_fragment_learning_share, parent, false);
        return new LearningShareViewHolder(view);
    }

    /**
     * Casting the holder routes the call to the LearningShareViewHolder overload. Passing it
     * uncast would call this method again without end.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        bindItem((LearningShareViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
