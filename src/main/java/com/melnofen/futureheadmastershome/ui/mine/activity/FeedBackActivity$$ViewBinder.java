/*
 * Connects FeedBackActivity to its layout through ButterKnife. bind stores the feedback input, the
 * character counter and the submit button on target. Clicks on the submit button and on the back
 * icon go to target.onViewClicked through DebouncingOnClickListener, which drops rapid repeat
 * clicks. unbind clears the three stored fields.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class FeedBackActivity$$ViewBinder<T extends com.melnofen.futureheadmastershome.ui.mine.activity.FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'");
    target.etFeedback = finder.castView(view, R.id.et_feedback, "field 'etFeedback'");
    view = finder.findRequiredView(source, R.id.tv_input_ems, "field 'tvInputEms'");
    target.tvInputEms = finder.castView(view, R.id.tv_input_ems, "field 'tvInputEms'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon only gets a click listener and has no field, which is why unbind has no line
    // for it.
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
    target.etFeedback = null;
    target.tvInputEms = null;
    target.tvSubmit = null;
  }
}
