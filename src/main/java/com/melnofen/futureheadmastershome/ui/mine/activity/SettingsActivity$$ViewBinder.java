/*
 * Wires a SettingsActivity to its layout. bind looks up the modify-password row, clear-cache row,
 * exit text and cache-size text by id and stores each one in the activity's matching field. Clicks
 * on the first three are routed to the activity's onViewClicked. unbind nulls the same four fields
 * so the activity stops referencing those views.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every bound view
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.ll_modify_pwd, "field 'llModifyPwd' and method 'onViewClicked'");
    target.llModifyPwd = finder.castView(view, R.id.ll_modify_pwd, "field 'llModifyPwd'");
    // The debouncing listener passes the clicked view through, so onViewClicked can switch on its
    // id and one handler serves all three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = finder.castView(view, R.id.ll_clear_cache, "field 'llClearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCache is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tvCache'");
    target.tvCache = finder.castView(view, R.id.tv_cache, "field 'tvCache'");
  }

  @Override
  public void unbind(T target) {
    target.llModifyPwd = null;
    target.llClearCache = null;
    target.tvExit = null;
    target.tvCache = null;
  }
}
