/*
 * Binds the four TextView fields of CoursePrepareActivity to views in its layout and releases them
 * again. bind looks up each id with findRequiredView, which fails when the view is missing, then
 * casts it to the field's type. unbind nulls the same fields so the activity no longer holds its
 * views.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class CoursePrepareActivity$$ViewBinder<T extends CoursePrepareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when the id is not found under
    // source.
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName'");
    target.tvTeacherName = finder.castView(view, R.id.tv_teacher_name, "field 'tvTeacherName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvClassName = null;
    target.tvTeacherName = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
