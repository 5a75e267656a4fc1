/*
 * Binds the password change screen's six views into a ModifyPwdActivity and routes its two buttons
 * to one handler. bind looks up each view by id, casts it to the field type and stores it. The
 * send-code view and the confirm button are each looked up once and serve both as a field and as a
 * click source. Each gets a debouncing listener that calls onViewClicked. unbind nulls the six
 * fields and leaves the listeners in place.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.widget.SecondsView;

@SuppressWarnings("unchecked")
public class ModifyPwdActivity$$ViewBinder<T extends ModifyPwdActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder,
			final T target, Object source) {
        target.etPhone = (EditText) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.et_phone,
                                "field 'etPhone'"),
                        R.id.et_phone,
                        "field 'etPhone'");
        target.etCode = (EditText) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.et_code,
                                "field 'etCode'"),
                        R.id.et_code,
                        "field 'etCode'");
        // The description names both uses, so a missing view reports the field and the method
        // together.
        View view = (View) finder.findRequiredView(
                source,
                R.id.sv_send_code,
                "field 'svSendCode' and method 'onViewClicked'");
        // The view found above is reused, so the field and the listener are on the same object.
        target.svSendCode = (SecondsView) finder
                .castView(
                        view,
                        R.id.sv_send_code,
                        "field 'svSendCode'");
        // Debouncing drops repeat taps that arrive before the previous one is handled, so one
        // quick double tap sends one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
        }
        });
        target.etPwd = (EditText) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.et_pwd,
                                "field 'etPwd'"),
                        R.id.et_pwd,
                        "field 'etPwd'");
        target.etConfirmPwd = (EditText) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.et_confirm_pwd,
                                "field 'etConfirmPwd'"),
                        R.id.et_confirm_pwd,
                        "field 'etConfirmPwd'");
        View view1 = (View) finder.findRequiredView(
                source,
                R.id.btn_confirm,
                "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (Button) finder
                .castView(
                        view1,
                        R.id.btn_confirm,
                        "field 'btnConfirm'");
        // Confirm taps go through the same handler, which branches on btn_confirm.
        view1.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
        }
        });
	}

	@Override
	public void unbind(T target) {
		// Only the fields are cleared; the views keep their listeners.
		target.etPhone = null;
		target.etCode = null;
		target.svSendCode = null;
		target.etPwd = null;
		target.etConfirmPwd = null;
		target.btnConfirm = null;
	}
}
