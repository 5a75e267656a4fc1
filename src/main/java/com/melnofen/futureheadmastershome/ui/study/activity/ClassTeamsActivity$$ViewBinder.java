/*
 * Binds ClassTeamsActivity's single list container by id and type, failing at bind time if either
 * is wrong; unbind clears it again.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;

import com.melnofen.futureheadmastershome.R;

public class ClassTeamsActivity$$ViewBinder<T extends com.melnofen.futureheadmastershome.ui.study.activity.ClassTeamsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
  }

  @Override public void unbind(T target) {
    target.recycleEmptypage = null;
  }
}
