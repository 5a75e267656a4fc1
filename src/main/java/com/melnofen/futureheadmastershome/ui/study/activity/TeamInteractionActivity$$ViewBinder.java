/*
 * Connects TeamInteractionActivity's submit label and two rating bars to its fields. Clicks on
 * submit and back go through debouncing listeners to onViewClicked, and unbind clears the three
 * fields.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class TeamInteractionActivity$$ViewBinder<T extends TeamInteractionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_submit serves both as a field, which showTeamScore hides, and as a click target.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ids my_start and teamwork_start must exist in the layout, or findRequiredView fails with
    // the quoted field name.
    view = finder.findRequiredView(source, R.id.my_start, "field 'MyStart'");
    target.MyStart = finder.castView(view, R.id.my_start, "field 'MyStart'");
    view = finder.findRequiredView(source, R.id.teamwork_start, "field 'teamworkStart'");
    target.teamworkStart = finder.castView(view, R.id.teamwork_start, "field 'teamworkStart'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvSubmit = null;
    target.MyStart = null;
    target.teamworkStart = null;
  }
}
