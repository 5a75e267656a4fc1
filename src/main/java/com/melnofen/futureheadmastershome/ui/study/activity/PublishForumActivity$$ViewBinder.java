/*
 * Connects PublishForumActivity's layout to its seven view fields and its one click handler. bind
 * looks up each id as a required view and casts it into the target field. It attaches debouncing
 * listeners to the upload, back and submit views, and all three call onViewClicked. unbind clears
 * the same seven fields and leaves the listeners in place.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.widget.TitleBar;

public class PublishForumActivity$$ViewBinder<T extends PublishForumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_input_ems, "field 'tvInputEms'");
    target.tvInputEms = finder.castView(view, R.id.tv_input_ems, "field 'tvInputEms'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ll_imgs, "field 'llImgs'");
    target.llImgs = finder.castView(view, R.id.ll_imgs, "field 'llImgs'");
    // The view found for tv_upload_img is used twice: it is stored as tvUploadImg and also gets
    // the click listener below.
    view = finder.findRequiredView(source, R.id.tv_upload_img, "field 'tvUploadImg' and method 'onViewClicked'");
    target.tvUploadImg = finder.castView(view, R.id.tv_upload_img, "field 'tvUploadImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id makes findRequiredView fail with the quoted field name, so every id here must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.ll_pop_container, "field 'llPopContainer'");
    target.llPopContainer = finder.castView(view, R.id.ll_pop_container, "field 'llPopContainer'");
    // Back and submit are not kept as fields; their listeners forward to the same handler, which
    // switches on the view id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etContent = null;
    target.tvInputEms = null;
    target.titleBar = null;
    target.llImgs = null;
    target.tvUploadImg = null;
    target.tvCancel = null;
    target.llPopContainer = null;
  }
}
