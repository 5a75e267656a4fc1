/*
 * Connects the container layout and the column-name text of a MOOC tile to its holder. unbind sets
 * both fields back to null.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class HeadmasterMoocViewHolder$$ViewBinder<T extends HeadmasterMoocViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The container is a LinearLayout whose background and click handling the holder sets on every
    // bind, so this id must exist in the tile layout.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tv_special_column, "field 'tvSpecialColumn'");
    target.tvSpecialColumn = finder.castView(view, R.id.tv_special_column, "field 'tvSpecialColumn'");
  }

  @Override public void unbind(T target) {
    target.llContainer = null;
    target.tvSpecialColumn = null;
  }
}
