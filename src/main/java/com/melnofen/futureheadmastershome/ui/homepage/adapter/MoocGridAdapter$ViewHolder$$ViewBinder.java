/*
 * Connects the two view fields of MoocGridAdapter.ViewHolder to views inside a row. bind looks up
 * each view by id, requires that it exists, casts it to the field's type and assigns it. unbind
 * sets both fields back to null.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class MoocGridAdapter$ViewHolder$$ViewBinder<T extends MoocGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with a message naming the field when the row has no view with
        // this id, so a layout missing ll_container or tv_special_column is caught at bind time.
        target.llContainer= (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'"), R.id.ll_container, "field 'llContainer'");
        target.tvSpecialColumn= (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_special_column, "field 'tvSpecialColumn'"), R.id.tv_special_column, "field 'tvSpecialColumn'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views.
        target.llContainer=null;
        target.tvSpecialColumn=null;
    }
}
