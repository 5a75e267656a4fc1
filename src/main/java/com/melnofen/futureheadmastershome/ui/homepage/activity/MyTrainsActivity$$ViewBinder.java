/*
 * Binds the recycleEmptypage list widget and the ll_container LinearLayout from the source into a
 * MyTrainsActivity, and sets both fields back to null on unbind.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class MyTrainsActivity$$ViewBinder<T extends MyTrainsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    // Each lookup fails with the quoted field name if the layout lacks the id or the view is of
    // another type.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
  }

  @Override
  public void unbind(T target) {
    target.recycleEmptypage = null;
    target.llContainer = null;
  }
}
