/*
 * Connects TrainingClassViewHolder's four TextView fields to their views. bind finds each id under
 * the source view, casts it and assigns the field. unbind clears those fields so the holder no
 * longer keeps the views.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class TrainingClassViewHolder$$ViewBinder<T extends TrainingClassViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id is required, so a layout lacking any one of them makes bind fail rather than
        // leave that field null.
        view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
        target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_module_name, "field 'tvModuleName'");
        target.tvModuleName = finder.castView(view, R.id.tv_module_name, "field 'tvModuleName'");
        view = finder.findRequiredView(source, R.id.tv_apply_num, "field 'tvApplyNum'");
        target.tvApplyNum = finder.castView(view, R.id.tv_apply_num, "field 'tvApplyNum'");
    }

    @Override
    public void unbind(T target) {
        // Clears each of the four fields that bind set, so none is left pointing at a detached
        // view.
        target.tvCourseName = null;
        target.tvMoney = null;
        target.tvModuleName = null;
        target.tvApplyNum = null;
    }
}
