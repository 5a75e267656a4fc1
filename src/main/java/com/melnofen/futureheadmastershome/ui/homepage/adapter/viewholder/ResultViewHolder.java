/*
 * Fills an article result row with a rounded cover, the title, the created time and the reader
 * count from an ArticleListResponse.ResultBean.DataBean item.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ResultViewHolder extends BaseViewHolder<ArticleListResponse.ResultBean.DataBean> {

    @Bind(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @Bind(R.id.tv_article_title)
    TextView tvArticleTitle;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_watch_count)
    TextView tvWatchCount;

    public ResultViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        // The cover is loaded from cover_image_path with the shared rounded helper and argument 3,
        // as in the other article rows.
        GlideHelper.loadRounded(context, data.cover_image_path, ivCoverImg, 3);
        tvArticleTitle.setText(data.title);
        tvCreateTime.setText(data.created);
        // The watch-count view shows real_count_reader, which is passed straight to setText.
        tvWatchCount.setText(data.real_count_reader);
    }
}
