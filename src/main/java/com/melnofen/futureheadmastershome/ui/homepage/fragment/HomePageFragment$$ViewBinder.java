/*
 * Binds the home page's page frame, banner, tab bar, unread-message dot and container to fields.
 * It also attaches click handlers to the message icon, the user page icon and the search field.
 * Every lookup is required, so a missing id makes binding fail. The three clickable views are not
 * stored; only their listeners point at the fragment's onViewClicked, which tells them apart by
 * id.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.widget.MyBanner;
import com.melnofen.futureheadmastershome.widget.RoundCornerImageView;
import com.flyco.tablayout.CommonTabLayout;

public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is cast to the declared type of the matching field, so a view of another type in
    // the layout fails here.
    target.homePagerContainer = finder.castView((View) finder.findRequiredView(source, R.id.homePagerContainer, "field 'homePagerContainer'"), R.id.homePagerContainer, "field 'homePagerContainer'");
    target.banner = finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.tbCommon = finder.castView((View) finder.findRequiredView(source, R.id.tb_common, "field 'tbCommon'"), R.id.tb_common, "field 'tbCommon'");
    target.ivTip = finder.castView((View) finder.findRequiredView(source, R.id.iv_tip, "field 'ivTip'"), R.id.iv_tip, "field 'ivTip'");
    target.llContainer = finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'"), R.id.ll_container, "field 'llContainer'");
    // The description names only the method because this view has no field.
    view = finder.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    // Debounced like the other handlers, so rapid repeated taps produce a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user_page, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the five fields; it does not remove the click listeners set in bind.
    target.homePagerContainer = null;
    target.banner = null;
    target.tbCommon = null;
    target.ivTip = null;
    target.llContainer = null;
  }
}
