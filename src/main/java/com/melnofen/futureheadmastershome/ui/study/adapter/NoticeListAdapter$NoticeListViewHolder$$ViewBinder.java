/*
 * Fills a NoticeListViewHolder's content and time fields by looking up their ids in source and
 * casting each view to the field's type; unbind sets both fields back to null. A missing id stops
 * the required lookup with an error that names the quoted field.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class NoticeListAdapter$NoticeListViewHolder$$ViewBinder<T extends NoticeListAdapter.NoticeListViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_content_notice, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content_notice, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_time_notice, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time_notice, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        target.tvContent = null;
        target.tvTime = null;
    }
}
