/*
 * Binds the single RecycleviewEmptypage field of HomeworkListActivity from its required id and
 * nulls it on unbind. A layout without that id fails when bind runs.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class HomeworkListActivity$$ViewBinder<T extends HomeworkListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
  }

  @Override public void unbind(T target) {
    target.recycleEmptypage = null;
  }
}
