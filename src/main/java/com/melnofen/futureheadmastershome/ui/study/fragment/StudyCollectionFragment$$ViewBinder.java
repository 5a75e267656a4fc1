/*
 * Binds StudyCollectionFragment's one list widget to the view with that id in the fragment's
 * layout, and sets it back to null on unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class StudyCollectionFragment$$ViewBinder<T extends StudyCollectionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView throws if the layout lacks this id, and the quoted field name is used
        // in that error message.
        target.recycleEmptypage = (RecycleviewEmptypage) finder.castView((View) finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'"), R.id.recycleEmptypage, "field 'recycleEmptypage'");

    }

    @Override
    public void unbind(T target) {

        // After this, the fragment's null checks on recycleEmptypage see null, and its view
        // callbacks do nothing.
        target.recycleEmptypage = null;

    }
}
