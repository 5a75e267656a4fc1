/*
 * Binds and clears the recycleEmptypage field of LearningShareFragment for ButterKnife.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class LearningShareFragment$$ViewBinder<T extends LearningShareFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the layout has no view with id recycleEmptypage, and names
        // the field in its error message.
        view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
        target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    }

    @Override
    public void unbind(T target) {
        // The fragment's null checks on recycleEmptypage rely on this reset after unbinding.
        target.recycleEmptypage = null;
    }
}
