/*
 * Binds the cover image, title, teacher and time views of a StudyCollectionVideoViewHolder by ID
 * and clears them on unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class StudyCollectionVideoViewHolder$$ViewBinder<T extends StudyCollectionVideoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivCoverImg = finder.castView((View) finder.findRequiredView(source, R.id.iv_cover_img, "field 'ivCoverImg'"), R.id.iv_cover_img, "field 'ivCoverImg'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // The teacher view must exist in the layout even when the holder hides it, because this
        // lookup is required and fails without it.
        target.tvTeacher = finder.castView((View) finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher'"), R.id.tv_teacher, "field 'tvTeacher'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the four fields releases the views held by the holder.
        target.ivCoverImg = null;
        target.tvTitle = null;
        target.tvTeacher = null;
        target.tvTime = null;
    }
}
