/*
 * Binds btnApply on a TrainClassDetailActivity. bind finds the btn_apply view, stores it cast into
 * btnApply and forwards its clicks to onViewClicked. unbind clears only the field and leaves the
 * listener on the view.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class TrainClassDetailActivity$$ViewBinder<T extends TrainClassDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
    // DebouncingOnClickListener ignores clicks that come right after one it has handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnApply = null;
  }
}
