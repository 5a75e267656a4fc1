/*
 * Connects the five view fields of a ClassMemberListViewHolder to their views by resource id, and
 * clears them again. bind finds and casts each view onto the target, and unbind sets those five
 * fields back to null.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class ClassMemberListViewHolder$$ViewBinder<T extends ClassMemberListViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails at once for an id missing from the layout. Field names here differ from the
   * ids, for example imgPhoto comes from img_item_member_list.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_item_member_list, "field 'imgPhoto'");
    target.imgPhoto = finder.castView(view, R.id.img_item_member_list, "field 'imgPhoto'");
    view = finder.findRequiredView(source, R.id.tv_item_name_member_list, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_item_name_member_list, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_item_add_member_list, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_item_add_member_list, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_item_group_member_list, "field 'tvGroup'");
    target.tvGroup = finder.castView(view, R.id.tv_item_group_member_list, "field 'tvGroup'");
    view = finder.findRequiredView(source, R.id.tv_member_school, "field 'tvMemberSchool'");
    target.tvMemberSchool = finder.castView(view, R.id.tv_member_school, "field 'tvMemberSchool'");
  }

  /**
   * Leaves every field null until the next bind.
   */
  @Override public void unbind(T target) {
    target.imgPhoto = null;
    target.tvName = null;
    target.tvAdd = null;
    target.tvGroup = null;
    target.tvMemberSchool = null;
  }
}
