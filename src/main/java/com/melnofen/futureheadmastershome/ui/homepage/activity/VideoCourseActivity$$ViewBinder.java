/*
 * Fills the jzVideo, tbCourse and vpCourse fields of a VideoCourseActivity. bind finds each view
 * by id in source, casts it and stores it on the target, and unbind sets all three fields back to
 * null.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.melnofen.futureheadmastershome.R;
import com.flyco.tablayout.CommonTabLayout;

public class VideoCourseActivity$$ViewBinder<T extends VideoCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when its id is missing from the layout, so all three fields are set
    // once bind returns.
    view = finder.findRequiredView(source, R.id.jz_video, "field 'jzVideo'");
    target.jzVideo = finder.castView(view, R.id.jz_video, "field 'jzVideo'");
    view = finder.findRequiredView(source, R.id.tb_course, "field 'tbCourse'");
    target.tbCourse = finder.castView(view, R.id.tb_course, "field 'tbCourse'");
    view = finder.findRequiredView(source, R.id.vp_course, "field 'vpCourse'");
    target.vpCourse = finder.castView(view, R.id.vp_course, "field 'vpCourse'");
  }

  @Override
  public void unbind(T target) {
    target.jzVideo = null;
    target.tbCourse = null;
    target.vpCourse = null;
  }
}
