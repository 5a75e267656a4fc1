/*
 * Binds the homework RecyclerView and the comment bar of HomeworkDetailActivity, and forwards
 * clicks on the comment bar to onViewClicked through a debouncing listener. Both ids are required,
 * so a layout that lacks either one fails when bind runs. unbind clears the two fields.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class HomeworkDetailActivity$$ViewBinder<T extends HomeworkDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_homework, "field 'rv_homework'");
    target.rv_homework = finder.castView(view, R.id.rv_homework, "field 'rv_homework'");
    view = finder.findRequiredView(source, R.id.ll_comment_view, "field 'llCommentView' and method 'onViewClicked'");
    target.llCommentView = finder.castView(view, R.id.ll_comment_view, "field 'llCommentView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rv_homework = null;
    target.llCommentView = null;
  }
}
