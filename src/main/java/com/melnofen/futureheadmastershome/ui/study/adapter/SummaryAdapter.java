/*
 * Shows comment rows below an optional header. getItemViewType reserves position 0 for the header
 * only when headerView is set. onCreateViewHolder wraps that view or inflates the same
 * item_homework_detail row that HomeworkDetailAdapter uses. onBindViewHolder fills each comment
 * row from the inherited data list with avatar, name, send time and content. The row count and the
 * shift from position to data index both depend on headerView, so a header row is counted exactly
 * when it has a view type.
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
import com.melnofen.futureheadmastershome.data.model.response.SummaryDetailResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.BaseViewHolder;
import com.solrolor.www.lib.tools.glide.GlideHelper;

/**
 * 心得体会
 */
public class SummaryAdapter extends BaseRecyclerAdapter<SummaryDetailResponse.ResultBean.ListBean> {

    /**
     * While this is null, no header row is counted and position 0 is an ordinary comment row.
     */
    private View headerView;

    public SummaryAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Only reached when headerView is set, because getItemViewType returns 0 only in that
            // case.
            return new BaseViewHolder(headerView);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homework_detail, parent, false);
            return new SummaryHolder(view);
        }
        // Not reached for this adapter's own types, since getItemViewType yields only 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder gets no binding here; only comment rows receive data.
        if (holder instanceof SummaryHolder) {
            SummaryHolder summaryViewHolder = (SummaryHolder) holder;
            // With a header, position 1 is the first item below it and maps to data index 0. For
            // example, position 4 reads data.get(3). Without a header, positions map directly.
            SummaryDetailResponse.ResultBean.ListBean listBean = data.get(headerView != null ? position - 1 : position);
            GlideHelper.loadResized(context, listBean.creator_avatar, summaryViewHolder.ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
            summaryViewHolder.tvName.setText(listBean.creator_name);
            summaryViewHolder.tvCreateTime.setText(context.getString(R.string.send_time, listBean.created));
            summaryViewHolder.tvCommentContent.setText(listBean.content);
        }
    }

    @Override
    public int getItemCount() {
        // One row is added for the header only when it is set: with a header, null data gives 1
        // row, and two items give 3.
        return (data != null ? data.size() : 0) + (headerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && headerView != null) {
            return 0;
        } else
            return 1;
    }

    /**
     * Binds its four views itself through ButterKnife in the constructor, so they are ready as
     * soon as the holder exists.
     */
    static class SummaryHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_head_img)
        ImageView ivHeadImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_comment_content)
        TextView tvCommentContent;

        public SummaryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
