/*
 * Binds the internal-articles fragment's list widget and five category tab views by id, and routes
 * a click on any tab to the fragment's onViewClicked; unbind clears the six fields so the fragment
 * no longer holds those views.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class HeadmasterInternalFragment$$ViewBinder<T extends HeadmasterInternalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is required, so a missing id throws during bind.
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    // The same view is both stored in tvExclusive and given the click listener, which is why the
    // description names both the field and the method; the four tabs below repeat this pattern.
    view = finder.findRequiredView(source, R.id.tv_exclusive, "field 'tvExclusive' and method 'onViewClicked'");
    target.tvExclusive = finder.castView(view, R.id.tv_exclusive, "field 'tvExclusive'");
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // has handled the current one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_global, "field 'tvGlobal' and method 'onViewClicked'");
    target.tvGlobal = finder.castView(view, R.id.tv_global, "field 'tvGlobal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choiceness, "field 'tvChoiceness' and method 'onViewClicked'");
    target.tvChoiceness = finder.castView(view, R.id.tv_choiceness, "field 'tvChoiceness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_knowledge, "field 'tvNewKnowledge' and method 'onViewClicked'");
    target.tvNewKnowledge = finder.castView(view, R.id.tv_new_knowledge, "field 'tvNewKnowledge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refer_article, "field 'tvReferArticle' and method 'onViewClicked'");
    target.tvReferArticle = finder.castView(view, R.id.tv_refer_article, "field 'tvReferArticle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears only the fields; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.recycleEmptypage = null;
    target.tvExclusive = null;
    target.tvGlobal = null;
    target.tvChoiceness = null;
    target.tvNewKnowledge = null;
    target.tvReferArticle = null;
  }
}
