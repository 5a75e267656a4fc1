/*
 * Connects the cover image, title, teacher and course-time views of a course row to its holder,
 * and releases them again. bind resolves each id in the source and casts the view into the field
 * of the same name. unbind clears those four fields, which leaves the holder with no view
 * references.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ExcellentCourseViewHolder$$ViewBinder<T extends ExcellentCourseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description when its id is absent, so a layout
    // without any one of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.iv_cover_img, "field 'ivCoverImg'");
    target.ivCoverImg = finder.castView(view, R.id.iv_cover_img, "field 'ivCoverImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher'");
    target.tvTeacher = finder.castView(view, R.id.tv_teacher, "field 'tvTeacher'");
    view = finder.findRequiredView(source, R.id.tv_course_time, "field 'tvCourseTime'");
    target.tvCourseTime = finder.castView(view, R.id.tv_course_time, "field 'tvCourseTime'");
  }

  @Override public void unbind(T target) {
    target.ivCoverImg = null;
    target.tvTitle = null;
    target.tvTeacher = null;
    target.tvCourseTime = null;
  }
}
