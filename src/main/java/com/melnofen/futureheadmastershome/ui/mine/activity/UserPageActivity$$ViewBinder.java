/*
 * Connects the views of a UserPageActivity layout to the activity's fields and its click handler.
 * bind looks up each view by id in source through the Finder and casts it into the matching field
 * on target. It also attaches a debouncing listener to the avatar image and to five row layouts,
 * and each listener forwards the click to target.onViewClicked, which then switches on the view
 * id. unbind clears the eleven view fields so the activity no longer holds references to them.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class UserPageActivity$$ViewBinder<T extends UserPageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every view that needs a listener, so it must be assigned right
    // before its own setOnClickListener call.
    View view;
    // The avatar is looked up once and used for both the field and the listener. If the layout
    // lacks this id, the required lookup fails with this description in its message, which names
    // both uses.
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    // The debouncing wrapper drops clicks that follow another too quickly, so a fast double tap is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining text views and the popup container are fields only. Each lookup is cast to the
    // field's declared type, so a layout id bound to a different view class fails here.
    target.tvNickName = finder.castView(finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'"), R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName2 = finder.castView(finder.findRequiredView(source, R.id.tv_nick_name2, "field 'tvNickName2'"), R.id.tv_nick_name2, "field 'tvNickName2'");
    target.tvUnit = finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'"), R.id.tv_unit, "field 'tvUnit'");
    target.tvIntro = finder.castView(finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'"), R.id.tv_intro, "field 'tvIntro'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvRealName = finder.castView(finder.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName'"), R.id.tv_real_name, "field 'tvRealName'");
    target.tvSex = finder.castView(finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'"), R.id.tv_sex, "field 'tvSex'");
    target.tvSchool = finder.castView(finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'"), R.id.tv_school, "field 'tvSchool'");
    target.tvUserIntro = finder.castView(finder.findRequiredView(source, R.id.tv_user_intro, "field 'tvUserIntro'"), R.id.tv_user_intro, "field 'tvUserIntro'");
    target.llPopContainer = finder.castView(finder.findRequiredView(source, R.id.ll_pop_container, "field 'llPopContainer'"), R.id.ll_pop_container, "field 'llPopContainer'");
    // The rows from here on carry only a listener and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.ll_real_name, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_nick_name, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_school, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user_intro, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only field references are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.ivHeadImg = null;
    target.tvNickName = null;
    target.tvNickName2 = null;
    target.tvUnit = null;
    target.tvIntro = null;
    target.tvPhone = null;
    target.tvRealName = null;
    target.tvSex = null;
    target.tvSchool = null;
    target.tvUserIntro = null;
    target.llPopContainer = null;
  }
}
