/*
 * Binds the exam screen's views to an AskTaskExamActivity. bind looks up the question list and the
 * save button by id and stores them in the target's fields. Clicks on the save button are passed
 * to onViewClicked. unbind clears both fields again.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class AskTaskExamActivity$$ViewBinder<T extends com.melnofen.futureheadmastershome.ui.study.activity.AskTaskExamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field and method, so a failed lookup or cast reports which
    // member it was binding.
    view = finder.findRequiredView(source, R.id.rv_ask_task_exam, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_ask_task_exam, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_save_exam, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save_exam, "field 'tvSave'");
    // A debouncing listener drops rapid repeat taps, so a quick double tap on save makes only one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from keeping references to its views after unbinding.
    target.recyclerView = null;
    target.tvSave = null;
  }
}
