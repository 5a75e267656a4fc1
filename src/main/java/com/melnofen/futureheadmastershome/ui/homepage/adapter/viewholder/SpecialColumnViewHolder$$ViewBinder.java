/*
 * Wires the three views that SpecialColumnViewHolder's bindData writes to. bind looks up each id
 * under the source view, casts it and stores it in the matching field. unbind nulls the same three
 * fields so the holder stops referencing them.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class SpecialColumnViewHolder$$ViewBinder<T extends SpecialColumnViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is missing, so a row layout
        // without any of these ids breaks at bind time.
        view = finder.findRequiredView(source, R.id.iv_cover_img, "field 'ivCoverImg'");
        target.ivCoverImg = finder.castView(view, R.id.iv_cover_img, "field 'ivCoverImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher'");
        target.tvTeacher = finder.castView(view, R.id.tv_teacher, "field 'tvTeacher'");
    }

    @Override
    public void unbind(T target) {
        target.ivCoverImg = null;
        target.tvTitle = null;
        target.tvTeacher = null;
    }
}
