/*
 * Shows one collected article as a row with a rounded cover image, its title, and the time it was
 * last modified.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.CollectionListResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseDataViewHolder;

public class StudyCollectionArticleViewHolder extends BaseDataViewHolder<CollectionListResponse.ResultBean.DataBean> {
    @Bind(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public StudyCollectionArticleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        // The 3 passed to loadRounded is the same value the other collection and record rows use,
        // so their covers look alike.
        GlideHelper.loadRounded(context, data.img_path, ivCoverImg, 3);
        tvTitle.setText(data.title);
        tvTime.setText(data.modified);
    }
}
