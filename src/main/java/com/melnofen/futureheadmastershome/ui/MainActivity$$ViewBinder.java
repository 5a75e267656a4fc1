/*
 * Binds MainActivity's bottomBar and fragmentContainer fields. bind looks up each view by id
 * through the finder, which reports the quoted field description if the id is missing, then casts
 * the view to the field's type. unbind sets both fields back to null.
 */
package com.melnofen.futureheadmastershome.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.bottombar.BottomBar;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    target.bottomBar = finder.castView(view, R.id.bottomBar, "field 'bottomBar'");
    view = finder.findRequiredView(source, R.id.fragmentContainer, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragmentContainer, "field 'fragmentContainer'");
  }

  @Override
  public void unbind(T target) {
    target.bottomBar = null;
    target.fragmentContainer = null;
  }
}
