/*
 * Fills and clears the recycleEmptypage field of a TrainingClassActivity. bind finds that view by
 * id in source, casts it and stores it on the target, and unbind sets the field back to null.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class TrainingClassActivity$$ViewBinder<T extends TrainingClassActivity> implements ButterKnife.ViewBinder<T> {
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
