/*
 * Lets the user change the password with a phone verification code. The send-code view asks
 * ChangePasswordPresenter to send a code to the entered phone, and the confirm button passes the
 * code, the phone and both password entries to it. The presenter answers through the MineView
 * methods, which start the countdown on the send-code view, enable or disable that view, and close
 * the screen. The countdown is stopped when the activity is destroyed.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.mine.presenter.ChangePasswordPresenter;
import com.melnofen.futureheadmastershome.ui.mine.view.MineView;
import com.melnofen.futureheadmastershome.widget.SecondsView;
import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class ModifyPwdActivity extends BaseActivity implements MineView {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.sv_send_code)
    SecondsView svSendCode;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Create presenter
     *
     * @return presenter
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        NavigatorHolder.getNavigator().startActivity((Activity) context, ModifyPwdActivity.class);
    }

    /**
     * Returning ChangePasswordPresenter keeps the casts in onViewClicked valid.
     */
    protected ChangePasswordPresenter newPresenter() {
        return new ChangePasswordPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onStateChanged(boolean enabled) {
        svSendCode.setEnabled(enabled);
    }

    @Override
    public void onInit() {
        // Starts the countdown shown on the send-code view.
        svSendCode.start();
    }

    public void stopCountdown() {
        // The null check makes this a no-op if the view is not bound.
        if (svSendCode != null) {
            svSendCode.stop();
        }
    }

    @Override
    public void showMessage(String message) {
        // Only when AppConfig.logEnabled is true is the message written into the code field;
        // otherwise it is dropped.
        if (AppConfig.logEnabled) {
            etCode.setText(message);
        }
    }

    @Override
    public void dismissDialog() {
        // When the presenter dismisses its dialog, this screen closes.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @OnClick({R.id.sv_send_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sv_send_code:
                ((ChangePasswordPresenter) presenter).sendVerifyCode(etPhone.getText().toString().trim());
                break;
            // Arguments go in the order code, phone, new password, confirmation, which differs
            // from the screen order. All four are trimmed, so leading or trailing spaces in a
            // password are dropped.
            case R.id.btn_confirm:
                ((ChangePasswordPresenter) presenter).changePassword(etCode.getText().toString().trim(), etPhone.getText().toString().trim(),
                        etPwd.getText().toString().trim(), etConfirmPwd.getText().toString().trim());
                break;
        }
    }
}
