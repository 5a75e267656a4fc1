/*
 * Binds the comment fragment's empty-page list and comment bar, and routes clicks on the bar to
 * onViewClicked. unbind clears both fields but leaves the click listener on the view.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class CourseCommentFragment$$ViewBinder<T extends CourseCommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
        target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
        view = finder.findRequiredView(source, R.id.ll_comment_view, "field 'llCommentView' and method 'onViewClicked'");
        target.llCommentView = finder.castView(view, R.id.ll_comment_view, "field 'llCommentView'");
        // DebouncingOnClickListener ignores a click that arrives too soon after the previous one,
        // so rapid taps on the comment bar reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recycleEmptypage = null;
        target.llCommentView = null;
    }
}
