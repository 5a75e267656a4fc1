/*
 * Shows one collected video as a row: rounded cover, title, an optional teacher name, and modified
 * time.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.CollectionListResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseDataViewHolder;

public class StudyCollectionVideoViewHolder extends BaseDataViewHolder<CollectionListResponse.ResultBean.DataBean> {
    @Bind(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_teacher)
    TextView tvTeacher;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public StudyCollectionVideoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        GlideHelper.loadRounded(context, data.img_path, ivCoverImg, 3);
        tvTitle.setText(data.title);
        // TextUtils.isEmpty treats null and "" the same, so either one hides the teacher line;
        // GONE also removes its space from the layout.
        if(!TextUtils.isEmpty(data.teacher_name)){
            tvTeacher.setText(data.teacher_name);
            tvTeacher.setVisibility(View.VISIBLE);
        }else{
            // Both branches set visibility because a reused holder may still show a teacher line
            // from its previous item. The old text stays, but it is hidden.
            tvTeacher.setVisibility(View.GONE);
        }
        tvTime.setText(data.modified);
    }
}
