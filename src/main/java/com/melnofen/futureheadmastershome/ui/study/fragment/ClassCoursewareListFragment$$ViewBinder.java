/*
 * Binds the fragment's recycleEmptypage field to the view with that id and sets it back to null on
 * unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class ClassCoursewareListFragment$$ViewBinder<T extends ClassCoursewareListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout; the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
        target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    }

    @Override
    public void unbind(T target) {
        target.recycleEmptypage = null;
    }
}
