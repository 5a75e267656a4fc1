/*
 * Connects the four text views of a HomeworkListViewHolder by resource id onto the target, and
 * clears them back to null in unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class HomeworkListViewHolder$$ViewBinder<T extends HomeworkListViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails if its id is missing from the layout. tv_is_asked goes to tvIsAsked, which
   * shows the answered state.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName'");
    target.tvTaskName = finder.castView(view, R.id.tv_task_name, "field 'tvTaskName'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_is_asked, "field 'tvIsAsked'");
    target.tvIsAsked = finder.castView(view, R.id.tv_is_asked, "field 'tvIsAsked'");
  }

  /**
   * Clears all four fields so the views can no longer be reached through the holder.
   */
  @Override public void unbind(T target) {
    target.tvTaskName = null;
    target.tvScore = null;
    target.tvEndTime = null;
    target.tvIsAsked = null;
  }
}
