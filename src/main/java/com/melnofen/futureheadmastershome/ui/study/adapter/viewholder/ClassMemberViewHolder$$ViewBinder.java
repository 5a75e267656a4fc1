/*
 * Connects the seven view fields of a ClassMemberViewHolder to their views by resource id: an
 * image, four text views and two RatingBars. bind finds and casts each one onto the target, and
 * unbind clears them back to null.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ClassMemberViewHolder$$ViewBinder<T extends ClassMemberViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails for any id missing from the layout. castView gives homework_start and
   * teamwork_start the RatingBar type their fields declare.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'");
    target.tvTeamName = finder.castView(view, R.id.tv_team_name, "field 'tvTeamName'");
    view = finder.findRequiredView(source, R.id.tv_add_friends, "field 'tvAddFriends'");
    target.tvAddFriends = finder.castView(view, R.id.tv_add_friends, "field 'tvAddFriends'");
    view = finder.findRequiredView(source, R.id.tv_graph, "field 'tvGraph'");
    target.tvGraph = finder.castView(view, R.id.tv_graph, "field 'tvGraph'");
    view = finder.findRequiredView(source, R.id.homework_start, "field 'homeworkStart'");
    target.homeworkStart = finder.castView(view, R.id.homework_start, "field 'homeworkStart'");
    view = finder.findRequiredView(source, R.id.teamwork_start, "field 'teamworkStart'");
    target.teamworkStart = finder.castView(view, R.id.teamwork_start, "field 'teamworkStart'");
  }

  /**
   * Sets all seven fields to null, so none of the views can be reached through the holder until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivHeadImg = null;
    target.tvStudentName = null;
    target.tvTeamName = null;
    target.tvAddFriends = null;
    target.tvGraph = null;
    target.homeworkStart = null;
    target.teamworkStart = null;
  }
}
