/*
 * Binds the courseware screen's TitleBar by id into the target's titleBar field on bind and clears
 * it on unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ClassCoursewareShowActivity$$ViewBinder<T extends com.melnofen.futureheadmastershome.ui.study.activity.ClassCoursewareShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override
  public void unbind(T target) {
    // The reference is released so the activity does not keep its title view after unbinding.
    target.titleBar = null;
  }
}
