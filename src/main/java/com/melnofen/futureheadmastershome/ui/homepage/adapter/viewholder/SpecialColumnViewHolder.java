/*
 * Fills a course row from one CourseListResponse item: the cover image is loaded with rounded
 * corners, the name is shown as the title, and the teacher line appears only when a teacher is
 * present.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class SpecialColumnViewHolder extends BaseViewHolder<CourseListResponse.ResultBean.DataBean> {

    @Bind(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_teacher)
    TextView tvTeacher;

    public SpecialColumnViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        GlideHelper.loadRounded(context, data.image_path, ivCoverImg, 3);
        tvTitle.setText(data.name);

        // An empty or null teacher hides the line with GONE so it takes no space. The else branch
        // sets VISIBLE again because a recycled holder can still carry GONE from an earlier item.
        if (TextUtils.isEmpty(data.teacher))
            tvTeacher.setVisibility(View.GONE);
        else {
            tvTeacher.setText(context.getString(R.string.course_teacher, data.teacher));
            tvTeacher.setVisibility(View.VISIBLE);
        }
    }
}
