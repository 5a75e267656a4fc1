/*
 * Binds the list container, title bar, message input and send icon fields of
 * FriendMsgListActivity, and routes clicks on the send icon to onViewClicked. Every lookup uses
 * findRequiredView, so a layout that lacks any of these ids fails when bind runs. unbind nulls all
 * four fields but leaves the click listener set on the view.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class FriendMsgListActivity$$ViewBinder<T extends FriendMsgListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_msg_content, "field 'editTextContent'");
    target.editTextContent = finder.castView(view, R.id.et_msg_content, "field 'editTextContent'");
    view = finder.findRequiredView(source, R.id.iv_send_msg, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = finder.castView(view, R.id.iv_send_msg, "field 'imgSend'");
    // DebouncingOnClickListener suppresses repeated clicks delivered in quick succession, so a
    // burst of taps on send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recycleEmptypage = null;
    target.titleBar = null;
    target.editTextContent = null;
    target.imgSend = null;
  }
}
