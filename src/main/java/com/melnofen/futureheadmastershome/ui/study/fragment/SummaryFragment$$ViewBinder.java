/*
 * Attaches SummaryFragment's four text views, for class name, teacher, time and content, to views
 * by id, and sets them to null on unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class SummaryFragment$$ViewBinder<T extends SummaryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Every lookup is required, so a layout lacking any of these ids fails when bind runs,
        // with the field named in the error.
        target.tvClassName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'"), R.id.tv_class_name, "field 'tvClassName'");
        target.tvTeacherName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName'"), R.id.tv_teacher_name, "field 'tvTeacherName'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");

    }

    @Override
    public void unbind(T target) {

        // After unbind all four fields are null, so showSummaryDetail must only run while the view
        // is bound.
        target.tvClassName = null;
        target.tvTeacherName = null;
        target.tvTime = null;
        target.tvContent = null;

    }
}
