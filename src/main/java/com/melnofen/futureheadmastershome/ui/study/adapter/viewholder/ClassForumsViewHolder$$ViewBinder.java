/*
 * Connects each view field of a ClassForumsViewHolder to its view in the row layout, and clears
 * those fields again. bind looks up eleven views by resource id under source, casts each one to
 * the field's type and stores it on the target. unbind sets the same eleven fields back to null,
 * so it belongs after bind, and the holder must not touch those views once it has run.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ClassForumsViewHolder$$ViewBinder<T extends ClassForumsViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails for any id that is missing from the layout instead of leaving the field
   * null, and the quoted field description goes into that failure message. castView then turns the
   * found View into the field's declared type, for example GridView for gridview and LinearLayout
   * for llMessage.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'");
    target.tvTeamName = finder.castView(view, R.id.tv_team_name, "field 'tvTeamName'");
    view = finder.findRequiredView(source, R.id.tv_forum_date, "field 'tvForumDate'");
    target.tvForumDate = finder.castView(view, R.id.tv_forum_date, "field 'tvForumDate'");
    view = finder.findRequiredView(source, R.id.tv_forum_content, "field 'tvForumContent'");
    target.tvForumContent = finder.castView(view, R.id.tv_forum_content, "field 'tvForumContent'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.tv_likes, "field 'tvLikes'");
    target.tvLikes = finder.castView(view, R.id.tv_likes, "field 'tvLikes'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
    target.llMessage = finder.castView(view, R.id.ll_message, "field 'llMessage'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tv_favorite, "field 'tvFavorite'");
    target.tvFavorite = finder.castView(view, R.id.tv_favorite, "field 'tvFavorite'");
    view = finder.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg'");
    target.tvSendMsg = finder.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'");
  }

  /**
   * Drops the holder's references to its views. Every field reads null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivHeadImg = null;
    target.tvStudentName = null;
    target.tvTeamName = null;
    target.tvForumDate = null;
    target.tvForumContent = null;
    target.gridview = null;
    target.tvLikes = null;
    target.llMessage = null;
    target.tvMessage = null;
    target.tvFavorite = null;
    target.tvSendMsg = null;
  }
}
