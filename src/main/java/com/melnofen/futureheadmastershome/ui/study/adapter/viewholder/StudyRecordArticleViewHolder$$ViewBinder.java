/*
 * Binds the cover, title and time views of a StudyRecordArticleViewHolder from the row by ID and
 * nulls them on unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class StudyRecordArticleViewHolder$$ViewBinder<T extends StudyRecordArticleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each required lookup fails and names the field if the layout lacks that ID.
        target.ivCoverImg = finder.castView((View) finder.findRequiredView(source, R.id.iv_cover_img, "field 'ivCoverImg'"), R.id.iv_cover_img, "field 'ivCoverImg'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the views be freed.
        target.ivCoverImg = null;
        target.tvTitle = null;
        target.tvTime = null;
    }
}
