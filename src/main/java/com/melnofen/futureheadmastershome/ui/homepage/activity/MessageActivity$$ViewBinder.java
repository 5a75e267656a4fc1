/*
 * Looks up the required recycleEmptypage view in the given source, casts it and stores it on a
 * MessageActivity, then clears that field on unbind.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
  }

  @Override
  public void unbind(T target) {
    target.recycleEmptypage = null;
  }
}
