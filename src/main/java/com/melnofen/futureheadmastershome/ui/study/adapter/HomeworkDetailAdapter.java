/*
 * Shows homework comments in a RecyclerView, with an optional header view. getItemViewType marks
 * position 0 as the header only when setHeaderView has supplied one. onCreateViewHolder then
 * either wraps that view or inflates a comment row for the type. onBindViewHolder fills comment
 * rows from the inherited data list with avatar, name, formatted send time and content. It leaves
 * the header holder untouched, so the header shows whatever the caller already put into that view.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkDetailResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.BaseViewHolder;
import com.solrolor.www.lib.tools.glide.GlideHelper;

public class HomeworkDetailAdapter extends BaseRecyclerAdapter<HomeworkDetailResponse.ResultBean.ListBean> {

    /**
     * Null until setHeaderView runs; while it is null, position 0 is given the comment-row type.
     */
    private View headerView;

    public HomeworkDetailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new BaseViewHolder(headerView);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homework_detail, parent, false);
            return new HomeworkDetailViewHolder(view);
        }
        // Not reached for the types this adapter produces, because getItemViewType only returns 0
        // or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeworkDetailViewHolder) {
            HomeworkDetailViewHolder homeworkDetailViewHolder = (HomeworkDetailViewHolder) holder;
            // Position 0 reads index 0, and every other position reads the index one lower. With a
            // header, position 1 reads data.get(0) and position 3 reads data.get(2).
            HomeworkDetailResponse.ResultBean.ListBean listBean = data.get(position == 0 ? position : position - 1);
            GlideHelper.loadResized(context, listBean.creator_avatar, homeworkDetailViewHolder.ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
            homeworkDetailViewHolder.tvName.setText(listBean.creator_name);
            homeworkDetailViewHolder.tvCreateTime.setText(context.getString(R.string.send_time, listBean.created));
            homeworkDetailViewHolder.tvCommentContent.setText(listBean.content);
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override
    public int getItemCount() {
        // Always counts one row beyond the data, whether or not a header is set. Null data gives 1
        // row, and three items give 4.
        return data != null ? 1 + data.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && headerView != null) {
            return 0;
        } else
            return 1;
    }

    static class HomeworkDetailViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_head_img)
        ImageView ivHeadImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_comment_content)
        TextView tvCommentContent;

        public HomeworkDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
