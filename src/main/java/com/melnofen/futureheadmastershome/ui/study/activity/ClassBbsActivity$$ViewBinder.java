/*
 * Binds the forum screen's RecycleviewEmptypage by id into the target on bind and clears that
 * field on unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ClassBbsActivity$$ViewBinder<T extends com.melnofen.futureheadmastershome.ui.study.activity.ClassBbsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference lets the widget be released with the activity's views.
    target.recycleEmptypage = null;
  }
}
