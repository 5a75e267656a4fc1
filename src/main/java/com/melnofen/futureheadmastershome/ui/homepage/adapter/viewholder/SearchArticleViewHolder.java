/*
 * Fills an article search result with a rounded cover from image_path, the item name and its
 * modified time, taken from a SearchResponse.ResultBean.DataBean item.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.SearchResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class SearchArticleViewHolder extends BaseViewHolder<SearchResponse.ResultBean.DataBean> {

    @Bind(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public SearchArticleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        GlideHelper.loadRounded(context, data.image_path, ivCoverImg, 3);
        tvTitle.setText(data.name);
        // The time shown is modified, not a created time as in the article list rows.
        tvTime.setText(data.modified);
    }
}
