/*
 * Lists homework entries on top of the library BaseAdapter. onCreateViewHolder inflates an
 * item_homework_list row into a HomeworkListViewHolder. The overridden bindItem gives each holder
 * the dataList element at its position. That element is cast to
 * HomeworkListResponse.ResultBean.DataBean, so a list holding any other type stops at the cast.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkListResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.HomeworkListViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class HomeworkListAdapter extends BaseAdapter {

    public HomeworkListAdapter(Context context) {
        super(context);
    }

    public HomeworkListAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    protected void bindItem(HomeworkListViewHolder holder, int position) {
        holder.data = (HomeworkListResponse.ResultBean.DataBean) dataList.get(position);
    }

    @NonNull
    public HomeworkListViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_homework_list, parent, false);
        return new HomeworkListViewHolder(view);
    }

    /**
     * The cast selects the typed overload above. Without the cast, this call would resolve to this
     * same method and recurse.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        bindItem((HomeworkListViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
