/*
 * Binds ClassMemberListActivity's list container, teacher photo and teacher name by id and casts
 * each to its field type. bind throws, naming the quoted field, if an id is missing or has the
 * wrong type, and unbind nulls the same three fields.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;

import com.melnofen.futureheadmastershome.R;

public class ClassMemberListActivity$$ViewBinder<T extends com.melnofen.futureheadmastershome.ui.study.activity.ClassMemberListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    view = finder.findRequiredView(source, R.id.img_member_list, "field 'imgPhoto'");
    target.imgPhoto = finder.castView(view, R.id.img_member_list, "field 'imgPhoto'");
    view = finder.findRequiredView(source, R.id.tv_name_member_list, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name_member_list, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.recycleEmptypage = null;
    target.imgPhoto = null;
    target.tvName = null;
  }
}
