/*
 * Binds the splash image to StartActivity's ivImg on bind, failing if the id is missing or the
 * view is not an ImageView, and clears it on unbind.
 */
package com.melnofen.futureheadmastershome.ui.enter.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class StartActivity$$ViewBinder<T extends com.melnofen.futureheadmastershome.ui.enter.activity.StartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
  }

  @Override public void unbind(T target) {
    target.ivImg = null;
  }
}
