/*
 * Shows one study-record article row with a rounded cover, title and modified time. It mirrors the
 * collection article row but takes StudyRecordResponse data.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.StudyRecordResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseDataViewHolder;

public class StudyRecordArticleViewHolder extends BaseDataViewHolder<StudyRecordResponse.ResultBean.DataBean> {
    @Bind(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public StudyRecordArticleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        // The rounding value 3 matches the other cover rows, so their corners look the same.
        GlideHelper.loadRounded(context, data.img_path, ivCoverImg, 3);
        tvTitle.setText(data.title);
        // The modified string is shown as received, with no formatting.
        tvTime.setText(data.modified);
    }
}
