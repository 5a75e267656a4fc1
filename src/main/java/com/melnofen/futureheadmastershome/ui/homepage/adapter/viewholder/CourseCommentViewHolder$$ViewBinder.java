/*
 * Connects the four views of a course comment row to the fields of its holder, and later releases
 * them. bind finds each view by resource id in the source and casts it into the matching field.
 * unbind nulls the same four fields so the holder no longer keeps the views.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class CourseCommentViewHolder$$ViewBinder<T extends CourseCommentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the id is missing from the
    // source, so the row layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
  }

  @Override public void unbind(T target) {
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvCreateTime = null;
    target.tvCommentContent = null;
  }
}
