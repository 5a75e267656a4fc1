/*
 * Shows one study-record video row: rounded cover, title, the teacher name when there is one, and
 * modified time.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.StudyRecordResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseDataViewHolder;

public class StudyRecordVideoViewHolder extends BaseDataViewHolder<StudyRecordResponse.ResultBean.DataBean> {
    @Bind(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_teacher)
    TextView tvTeacher;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public StudyRecordVideoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        GlideHelper.loadRounded(context, data.img_path, ivCoverImg, 3);
        tvTitle.setText(data.title);
        // TextUtils.isEmpty counts both null and empty names as absent, and GONE frees the teacher
        // line's space.
        if(!TextUtils.isEmpty(data.teacher_name)){
            tvTeacher.setText(data.teacher_name);
            tvTeacher.setVisibility(View.VISIBLE);
        }else{
            // Visibility is set in both branches because holders are reused. Otherwise a line
            // hidden for one item could stay hidden for the next, or a shown one stay shown.
            tvTeacher.setVisibility(View.GONE);
        }
        tvTime.setText(data.modified);
    }
}
