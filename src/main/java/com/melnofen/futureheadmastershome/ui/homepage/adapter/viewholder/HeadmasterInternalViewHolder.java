/*
 * Fills an article row with its title, created time, author display name, type label and rounded
 * cover image, all from an ArticleListResponse.ResultBean.DataBean item.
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

public class HeadmasterInternalViewHolder extends BaseViewHolder<ArticleListResponse.ResultBean.DataBean> {

    @Bind(R.id.tv_article_title)
    TextView tvArticleTitle;
    @Bind(R.id.tv_article_type)
    TextView tvArticleType;
    @Bind(R.id.tv_article_time)
    TextView tvArticleTime;
    @Bind(R.id.tv_article_author)
    TextView tvArticleAuthor;
    @Bind(R.id.iv_cover_img)
    ImageView ivCoverImg;

    public HeadmasterInternalViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        tvArticleTitle.setText(data.title);
        // created is shown as given, without a format resource, unlike the comment row, which
        // wraps its time in a string resource.
        tvArticleTime.setText(data.created);
        tvArticleAuthor.setText(data.display_author_name);
        // The type view shows label1 from the item.
        tvArticleType.setText(data.label1);
        // The cover comes from cover_image_path and uses the same rounded helper and argument 3 as
        // the other article rows.
        GlideHelper.loadRounded(context, data.cover_image_path, ivCoverImg, 3);
    }
}
