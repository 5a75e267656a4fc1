/*
 * Binds the three views that DiscoverFragment's layout must contain to its fields and clears them
 * again on unbind. bind looks up each id as a required view, then casts it to the field's declared
 * type. The quoted strings name the field in any lookup or cast error. unbind sets the same three
 * fields to null, so the fragment keeps no view references after teardown.
 */
package com.melnofen.futureheadmastershome.ui.discover.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;
import com.flyco.tablayout.CommonTabLayout;

public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.discoverContainer, "field 'discoverContainer'");
    target.discoverContainer = (FrameLayout) finder.castView(view, R.id.discoverContainer, "field 'discoverContainer'");
    view = (View) finder.findRequiredView(source, R.id.tb_discover, "field 'tbCommon'");
    target.tbCommon = (CommonTabLayout) finder.castView(view, R.id.tb_discover, "field 'tbCommon'");
    view = (View) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'llContainer'");
  }

  @Override public void unbind(T target) {
    target.discoverContainer = null;
    target.tbCommon = null;
    target.llContainer = null;
  }
}
