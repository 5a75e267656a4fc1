/*
 * Wires the registration screen's views to RegisterActivity. bind finds each view by id, casts it
 * to the field's type and stores it. It also attaches a debounced listener that forwards to
 * onViewClicked on the send-code, register, go-to-login and service views, and unbind nulls the
 * fields. Because this class writes the fields directly, RegisterActivity must keep them
 * non-private with matching names and types.
 */
package com.melnofen.futureheadmastershome.ui.enter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class RegisterActivity$$ViewBinder<T extends com.melnofen.futureheadmastershome.ui.enter.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes bind fail with a message naming the quoted
    // field.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.sv_send_code, "field 'svSendCode' and method 'onViewClicked'");
    target.svSendCode = finder.castView(view, R.id.sv_send_code, "field 'svSendCode'");
    // The clicked view is passed on, so onViewClicked picks its branch by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    target.etConfirmPwd = finder.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
    target.tvGotoLogin = finder.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener; RegisterActivity only reads its checked state when register
    // is clicked.
    view = finder.findRequiredView(source, R.id.cb_service, "field 'cbService'");
    target.cbService = finder.castView(view, R.id.cb_service, "field 'cbService'");
  }

  /**
   * All nine stored fields are cleared, while the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etCode = null;
    target.svSendCode = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.btnRegister = null;
    target.tvGotoLogin = null;
    target.tvService = null;
    target.cbService = null;
  }
}
