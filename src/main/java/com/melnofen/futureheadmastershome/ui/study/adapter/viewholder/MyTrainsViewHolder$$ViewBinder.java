/*
 * Binds the five view fields of a MyTrainsViewHolder from the row view by ID and nulls them on
 * unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class MyTrainsViewHolder$$ViewBinder<T extends MyTrainsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing ID fails at bind time and names the quoted field, rather than leaving the
        // field null.
        target.tvPrepare = finder.castView((View) finder.findRequiredView(source, R.id.tv_prepare, "field 'tvPrepare'"), R.id.tv_prepare, "field 'tvPrepare'");
        // The field named tlShowDetail is bound to the rl_show_detail ID, and the holder's click
        // handler tells views apart by that ID.
        target.tlShowDetail = finder.castView((View) finder.findRequiredView(source, R.id.rl_show_detail, "field 'tlShowDetail'"), R.id.rl_show_detail, "field 'tlShowDetail'");
        target.tvClassName = finder.castView((View) finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'"), R.id.tv_class_name, "field 'tvClassName'");
        target.tvClassDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_class_date, "field 'tvClassDate'"), R.id.tv_class_date, "field 'tvClassDate'");
        target.tvPlace = finder.castView((View) finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'"), R.id.tv_place, "field 'tvPlace'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all five fields lets the row views be released while the holder is kept.
        target.tvPrepare = null;
        target.tlShowDetail = null;
        target.tvClassName = null;
        target.tvClassDate = null;
        target.tvPlace = null;
    }
}
