/*
 * Wires ResultFragment's three view fields to views found in the source layout by id, and routes
 * taps on the two tab labels to the fragment's single onViewClicked handler. unbind clears the
 * same three fields again.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class ResultFragment$$ViewBinder<T extends ResultFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView looks the id up in source and castView checks the view against the
        // field type. The quoted field name is only used in the error thrown when the id is absent
        // or has the wrong type.
        target.recycleEmptypage = (RecycleviewEmptypage) finder.castView((View) finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'"), R.id.recycleEmptypage, "field 'recycleEmptypage'");
        View view = (View) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult' and method 'onViewClicked'");
        target.tvResult = (TextView) finder.castView(view, R.id.tv_result, "field 'tvResult'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view is reused for the second tab. Both tabs share one handler, which tells
        // them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.tv_case, "field 'tvCase' and method 'onViewClicked'");
        target.tvCase = (TextView) finder.castView(view, R.id.tv_case, "field 'tvCase'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the bound views; any use of them
        // after unbind fails with a null reference.
        target.recycleEmptypage = null;
        target.tvResult = null;
        target.tvCase = null;
    }
}
