/*
 * Fills a course row with a cover image loaded from its URL, the course name, the teacher and the
 * class hours, all taken from a CourseListResponse.ResultBean.DataBean item.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ExcellentCourseViewHolder extends BaseViewHolder<CourseListResponse.ResultBean.DataBean> {

    @Bind(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_teacher)
    TextView tvTeacher;
    @Bind(R.id.tv_course_time)
    TextView tvCourseTime;

    public ExcellentCourseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        // The cover is loaded from image_path through the shared rounded-image helper, with the
        // same argument 3 that the other cover rows pass.
        GlideHelper.loadRounded(context, data.image_path, ivCoverImg, 3);
        tvTitle.setText(data.name);
        tvTeacher.setText(data.teacher);
        // class_hour is inserted into the course_time string resource, so the display format of
        // the hours is kept in resources.
        tvCourseTime.setText(context.getString(R.string.course_time, data.class_hour));
    }
}
