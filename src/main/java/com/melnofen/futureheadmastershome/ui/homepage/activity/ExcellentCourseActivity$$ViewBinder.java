/*
 * Binds the required recycleEmptypage view onto ExcellentCourseActivity's field, failing if it is
 * missing, and clears that field again on unbind.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ExcellentCourseActivity$$ViewBinder<T extends ExcellentCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
  }

  @Override
  public void unbind(T target) {
    target.recycleEmptypage = null;
  }
}
