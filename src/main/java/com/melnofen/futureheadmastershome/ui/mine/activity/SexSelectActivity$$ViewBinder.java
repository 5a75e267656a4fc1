/*
 * Connects SexSelectActivity to its layout. The two label TextViews are stored in fields. The two
 * surrounding rows are looked up only to attach debounced click listeners that forward to
 * onViewClicked. unbind clears only the two fields, because the rows are never stored.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class SexSelectActivity$$ViewBinder<T extends SexSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_boy, "field 'tvBoy'");
    target.tvBoy = finder.castView(view, R.id.tv_boy, "field 'tvBoy'");
    view = finder.findRequiredView(source, R.id.tv_girl, "field 'tvGirl'");
    target.tvGirl = finder.castView(view, R.id.tv_girl, "field 'tvGirl'");
    // The rows are required because the click method depends on them, but they go into no field.
    // The tap target is therefore the whole row rather than its label.
    view = finder.findRequiredView(source, R.id.ll_boy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_girl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvBoy = null;
    target.tvGirl = null;
  }
}
