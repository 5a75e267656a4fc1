/*
 * Binds the message screen's list widget and login prompt to MessageFragment fields and routes
 * clicks on the login text to onViewClicked. Each id is looked up as a required view, so a layout
 * without it fails inside bind.
 */
package com.melnofen.futureheadmastershome.ui.discover.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = (RecycleviewEmptypage) finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    view = (View) finder.findRequiredView(source, R.id.ll_to_login, "field 'llToLogin'");
    target.llToLogin = (LinearLayout) finder.castView(view, R.id.ll_to_login, "field 'llToLogin'");
    view = (View) finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    // The debouncing listener filters clicks that arrive in quick succession before forwarding
    // them to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.recycleEmptypage = null;
    target.llToLogin = null;
  }
}
