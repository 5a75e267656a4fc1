/*
 * Binds the three text fields of MessageViewHolder: bind looks up each view by id in the source
 * and casts it to the field, and unbind sets the fields back to null.
 */
package com.melnofen.futureheadmastershome.ui.discover.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class MessageViewHolder$$ViewBinder<T extends MessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with a message naming the field if the id is missing from the item
    // layout.
    target.tvMessageTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_message_time, "field 'tvMessageTime'"), R.id.tv_message_time, "field 'tvMessageTime'");
    target.tvMessageTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_message_title, "field 'tvMessageTitle'"), R.id.tv_message_title, "field 'tvMessageTitle'");
    target.tvMessageContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_message_content, "field 'tvMessageContent'"), R.id.tv_message_content, "field 'tvMessageContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvMessageTime = null;
    target.tvMessageTitle = null;
    target.tvMessageContent = null;
  }
}
