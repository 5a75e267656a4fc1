/*
 * Wires the six view fields of a LearningShareViewHolder to their views by resource ID, and clears
 * them again; ButterKnife calls bind once per holder and unbind when the views are released.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class LearningShareViewHolder$$ViewBinder<T extends LearningShareViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required: if the layout lacks one of these IDs, findRequiredView fails
        // and names the quoted field rather than leaving it null, and castView then casts to the
        // field's declared type.
        target.ivHeadImg = finder.castView((View) finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'"), R.id.iv_head_img, "field 'ivHeadImg'");
        target.tvStudentName = finder.castView((View) finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'"), R.id.tv_student_name, "field 'tvStudentName'");
        target.tvSendTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime'"), R.id.tv_send_time, "field 'tvSendTime'");
        target.tvCourseName = finder.castView((View) finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'"), R.id.tv_course_name, "field 'tvCourseName'");
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.tvDetails = finder.castView((View) finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'"), R.id.tv_details, "field 'tvDetails'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row views.
        target.ivHeadImg = null;
        target.tvStudentName = null;
        target.tvSendTime = null;
        target.tvCourseName = null;
        target.tvContent = null;
        target.tvDetails = null;
    }
}
