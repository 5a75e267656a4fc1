/*
 * Connects the cover, title, created-time and watch-count views of a result row to its holder, and
 * releases them. bind resolves the four ids in the source and casts each view into its field, and
 * unbind nulls the same fields afterwards.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ResultViewHolder$$ViewBinder<T extends ResultViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if an id is absent, so the result
    // row layout needs all four ids.
    view = finder.findRequiredView(source, R.id.iv_cover_img, "field 'ivCoverImg'");
    target.ivCoverImg = finder.castView(view, R.id.iv_cover_img, "field 'ivCoverImg'");
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvArticleTitle'");
    target.tvArticleTitle = finder.castView(view, R.id.tv_article_title, "field 'tvArticleTitle'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_watch_count, "field 'tvWatchCount'");
    target.tvWatchCount = finder.castView(view, R.id.tv_watch_count, "field 'tvWatchCount'");
  }

  @Override public void unbind(T target) {
    target.ivCoverImg = null;
    target.tvArticleTitle = null;
    target.tvCreateTime = null;
    target.tvWatchCount = null;
  }
}
