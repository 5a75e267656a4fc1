/*
 * Connects ClassDetailActivity to its layout. bind looks up ten views by id in the given source,
 * casts each one to its field type and stores it on the target. It also gives the four text views
 * tvMember, tvDaka, tvLuntan and tvHudong click listeners that all forward to
 * target.onViewClicked, so that method must tell them apart by view id. unbind clears the same ten
 * fields.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;

import com.melnofen.futureheadmastershome.R;

public class ClassDetailActivity$$ViewBinder<T extends com.melnofen.futureheadmastershome.ui.study.activity.ClassDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from source, and castView throws if the view has
   * another type. The quoted text names the field in that error, so a layout missing one of these
   * ids fails here rather than later with a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_class_detail, "field 'tbClassDetail'");
    target.tbClassDetail = finder.castView(view, R.id.tb_class_detail, "field 'tbClassDetail'");
    view = finder.findRequiredView(source, R.id.vp_class_detail, "field 'vpClassDetail'");
    target.vpClassDetail = finder.castView(view, R.id.vp_class_detail, "field 'vpClassDetail'");
    view = finder.findRequiredView(source, R.id.tv_member_class_detail, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = finder.castView(view, R.id.tv_member_class_detail, "field 'tvMember'");
    // The debouncing listener drops further clicks until a reset posted after the first click has
    // run, so a quick double tap starts one screen, not two.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Same pattern as tvMember. A new click view needs its own listener here and a matching case
    // in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_daka_class_detail, "field 'tvDaka' and method 'onViewClicked'");
    target.tvDaka = finder.castView(view, R.id.tv_daka_class_detail, "field 'tvDaka'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_luntan_class_detail, "field 'tvLuntan' and method 'onViewClicked'");
    target.tvLuntan = finder.castView(view, R.id.tv_luntan_class_detail, "field 'tvLuntan'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_hudong_class_detail, "field 'tvHudong' and method 'onViewClicked'");
    target.tvHudong = finder.castView(view, R.id.tv_hudong_class_detail, "field 'tvHudong'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_class_date, "field 'tvClassDate'");
    target.tvClassDate = finder.castView(view, R.id.tv_class_date, "field 'tvClassDate'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.tv_prepare, "field 'tvPrepare'");
    target.tvPrepare = finder.castView(view, R.id.tv_prepare, "field 'tvPrepare'");
  }

  /**
   * Nulls exactly the fields bind set, so the target holds no views after unbinding. A field added
   * to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tbClassDetail = null;
    target.vpClassDetail = null;
    target.tvMember = null;
    target.tvDaka = null;
    target.tvLuntan = null;
    target.tvHudong = null;
    target.tvClassName = null;
    target.tvClassDate = null;
    target.tvPlace = null;
    target.tvPrepare = null;
  }
}
