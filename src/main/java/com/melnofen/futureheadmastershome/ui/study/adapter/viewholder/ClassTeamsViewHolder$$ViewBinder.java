/*
 * Connects the two text views of a ClassTeamsViewHolder by resource id, and clears them again in
 * unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ClassTeamsViewHolder$$ViewBinder<T extends ClassTeamsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'");
    target.tvTeamName = finder.castView(view, R.id.tv_team_name, "field 'tvTeamName'");
    view = finder.findRequiredView(source, R.id.tv_join_team, "field 'tvJoinTeam'");
    target.tvJoinTeam = finder.castView(view, R.id.tv_join_team, "field 'tvJoinTeam'");
  }

  /**
   * Both fields stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.tvTeamName = null;
    target.tvJoinTeam = null;
  }
}
