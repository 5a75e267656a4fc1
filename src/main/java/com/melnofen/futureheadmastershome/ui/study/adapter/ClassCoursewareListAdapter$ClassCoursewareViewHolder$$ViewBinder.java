/*
 * Finds the courseware row's time and file-name TextViews by id in the given source and assigns
 * them to the holder's tvTime and tvFileName fields. unbind sets both fields back to null so the
 * holder stops referencing the row's views. If either id is missing, findRequiredView fails
 * instead of leaving a field null.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ClassCoursewareListAdapter$ClassCoursewareViewHolder$$ViewBinder<T extends ClassCoursewareListAdapter.ClassCoursewareViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time_courseware, "field 'tvTime'"), R.id.tv_time_courseware, "field 'tvTime'");
        target.tvFileName = finder.castView((View) finder.findRequiredView(source, R.id.tv_filename_courseware, "field 'tvFileName'"), R.id.tv_filename_courseware, "field 'tvFileName'");
    }

    @Override
    public void unbind(T target) {
        target.tvTime = null;
        target.tvFileName = null;
    }
}
