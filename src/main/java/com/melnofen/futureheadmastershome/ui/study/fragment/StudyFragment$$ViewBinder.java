/*
 * Wires StudyFragment's tab strip, pager, login text and two container layouts to views found by
 * id, and on unbind sets all five back to null. The login text also gets a click listener that
 * forwards to onViewClicked. This is how the fragment's @OnClick method is reached.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;
import com.flyco.tablayout.CommonTabLayout;

public class StudyFragment$$ViewBinder<T extends StudyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup is required, so a layout missing any of these ids fails at bind time, naming
        // the field.
        target.tbStudy = (CommonTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tb_study, "field 'tbStudy'"), R.id.tb_study, "field 'tbStudy'");
        target.vpStudy = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_study, "field 'vpStudy'"), R.id.vp_study, "field 'vpStudy'");

        View view;

        // The login text is both a field and a click target. It is looked up once, so the field
        // and the listener refer to the same view.
        view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
        // DebouncingOnClickListener ignores a repeat click that comes before it re-enables itself,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.llToLogin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_to_login, "field 'llToLogin'"), R.id.ll_to_login, "field 'llToLogin'");
        target.llContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'"), R.id.ll_container, "field 'llContainer'");

    }

    @Override
    public void unbind(T target) {

        // Releases every view reference, so the fragment keeps no views after unbind.
        target.tbStudy = null;
        target.vpStudy = null;
        target.tvLogin = null;
        target.llToLogin = null;
        target.llContainer = null;

    }
}
