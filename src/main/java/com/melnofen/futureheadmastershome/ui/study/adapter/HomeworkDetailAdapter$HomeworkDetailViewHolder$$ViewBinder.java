/*
 * Connects a HomeworkDetailViewHolder to its row layout: bind looks up each of four views by id in
 * source and casts it into the holder's matching field, and unbind sets those fields back to null.
 * The quoted field names appear only in the error ButterKnife raises when a view is missing or has
 * the wrong type.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class HomeworkDetailAdapter$HomeworkDetailViewHolder$$ViewBinder<T extends HomeworkDetailAdapter.HomeworkDetailViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout without one of these ids stops binding here instead of
     * leaving a field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
        target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
        target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
        view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
        target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    }

    @Override
    public void unbind(T target) {
        target.ivHeadImg = null;
        target.tvName = null;
        target.tvCreateTime = null;
        target.tvCommentContent = null;
    }
}
