/*
 * Connects PublishCommentActivity's layout to its fields and its click handler. bind looks up each
 * required view by id and casts it into the matching target field. It also routes clicks on the
 * back and submit views to onViewClicked through debouncing listeners. unbind clears the four view
 * fields afterwards.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.widget.TitleBar;

public class PublishCommentActivity$$ViewBinder<T extends PublishCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id used here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.tv_input_ems, "field 'tvInputEms'");
    target.tvInputEms = finder.castView(view, R.id.tv_input_ems, "field 'tvInputEms'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ll_pop_container, "field 'llPopContainer'");
    target.llPopContainer = finder.castView(view, R.id.ll_pop_container, "field 'llPopContainer'");
    // The back and submit views are not stored in fields; only their listeners hold them, and both
    // forward to one handler that tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the listeners set in bind stay attached to their views.
    target.etComment = null;
    target.tvInputEms = null;
    target.titleBar = null;
    target.llPopContainer = null;
  }
}
