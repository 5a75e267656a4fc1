/*
 * Connects the title, type, time, author and cover views of an article row to its holder, then
 * releases them. bind finds each of the five views by id in the source and casts it into the field
 * with the matching name. unbind sets the same five fields to null, so the holder keeps no
 * references to views from a detached row.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class HeadmasterInternalViewHolder$$ViewBinder<T extends HeadmasterInternalViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing, and the error names the field in the quoted
    // description, so every one of the five ids must exist in the row layout.
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvArticleTitle'");
    target.tvArticleTitle = finder.castView(view, R.id.tv_article_title, "field 'tvArticleTitle'");
    view = finder.findRequiredView(source, R.id.tv_article_type, "field 'tvArticleType'");
    target.tvArticleType = finder.castView(view, R.id.tv_article_type, "field 'tvArticleType'");
    view = finder.findRequiredView(source, R.id.tv_article_time, "field 'tvArticleTime'");
    target.tvArticleTime = finder.castView(view, R.id.tv_article_time, "field 'tvArticleTime'");
    view = finder.findRequiredView(source, R.id.tv_article_author, "field 'tvArticleAuthor'");
    target.tvArticleAuthor = finder.castView(view, R.id.tv_article_author, "field 'tvArticleAuthor'");
    // The cover is bound last, after the four text views. Swapping this order changes only which
    // missing id is reported first.
    view = finder.findRequiredView(source, R.id.iv_cover_img, "field 'ivCoverImg'");
    target.ivCoverImg = finder.castView(view, R.id.iv_cover_img, "field 'ivCoverImg'");
  }

  @Override public void unbind(T target) {
    target.tvArticleTitle = null;
    target.tvArticleType = null;
    target.tvArticleTime = null;
    target.tvArticleAuthor = null;
    target.ivCoverImg = null;
  }
}
