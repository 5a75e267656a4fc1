/*
 * Binds the four text views of a ProfessorTeachViewHolder to their IDs and clears them on unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ProfessorTeachViewHolder$$ViewBinder<T extends ProfessorTeachViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a layout missing one of these IDs fails at bind time and
        // names the field; castView then casts to the TextView type.
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvClassName = finder.castView((View) finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'"), R.id.tv_class_name, "field 'tvClassName'");
        target.tvProfessorName = finder.castView((View) finder.findRequiredView(source, R.id.tv_professor_name, "field 'tvProfessorName'"), R.id.tv_professor_name, "field 'tvProfessorName'");
        target.tvPlace = finder.castView((View) finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'"), R.id.tv_place, "field 'tvPlace'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the row's views.
        target.tvTime = null;
        target.tvClassName = null;
        target.tvProfessorName = null;
        target.tvPlace = null;
    }
}
