/*
 * Runs the login screen, which signs in by phone with either a password or a verification code.
 * onViewClicked reads the trimmed phone and secret and hands them to LoginPresenter. The presenter
 * answers through the RegisterView callbacks: onInit starts the send-code countdown,
 * onStateChanged enables or disables that button, and dismissDialog ends the screen. The flags
 * loginByCode and pwdVisible are flipped by the same clicks that change the views, so they only
 * stay in step if every change goes through onViewClicked. A registration result with request code
 * 112 refills the phone and password fields in onActivityResult.
 */
package com.melnofen.futureheadmastershome.ui.enter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.enter.presenter.LoginPresenter;
import com.melnofen.futureheadmastershome.ui.enter.contract.RegisterView;
import com.melnofen.futureheadmastershome.ui.mine.activity.ModifyPwdActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.UpdateInfoActivity;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.SecondsView;
import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.model.FlagHolder;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.tools.rx.RxBus;

public class LoginActivity extends BaseActivity<RegisterView, LoginPresenter> implements RegisterView {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.iv_show_pwd)
    ImageView ivShowPwd;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.ll_code)
    LinearLayout llCode;
    @Bind(R.id.ll_pwd)
    LinearLayout llPwd;
    @Bind(R.id.sv_send_code)
    SecondsView svSendCode;
    @Bind(R.id.tv_login_type)
    TextView tvLoginType;

    // 是否是验证码登录
    private boolean loginByCode = false;
    /**
     * True while the password is shown as plain text. It starts false, so the first eye click
     * reveals the password.
     */
    private boolean pwdVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity.
     */
    public static void start (Context context) {
        NavigatorHolder.getNavigator().startActivity((Activity) context, LoginActivity.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @OnClick({R.id.iv_show_pwd, R.id.btn_login, R.id.tv_forget_pwd, R.id.sv_send_code, R.id.ll_register
        , R.id.tv_login_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_pwd: // 显示隐藏密码
                // Example: with pwdVisible false, the text is revealed, the icon becomes the
                // closed eye and the flag turns true. The next click masks the text again.
                if (pwdVisible) {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivShowPwd.setImageResource(R.mipmap.ic_login_eye_open);
                } else {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivShowPwd.setImageResource(R.mipmap.ic_login_eye_close);
                }
                etPwd.requestFocus();
                // Focus returns to the field with the caret after the last character, so typing
                // continues at the end.
                etPwd.setSelection(etPwd.getText().length());
                pwdVisible = !pwdVisible;
                break;
            case R.id.btn_login: // 登录按钮
                if (loginByCode) {
                    presenter.loginWithVerifyCode(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
                } else {
                    presenter.loginWithPassword(etPhone.getText().toString().trim(), etPwd.getText().toString().trim());
                }
                break;
            case R.id.tv_forget_pwd: // 忘记密码
                ModifyPwdActivity.start(getHostActivity());
                break;
            case R.id.sv_send_code: // 发送验证码
                presenter.sendVerifyCode(etPhone.getText().toString().trim());
                break;
            case R.id.ll_register: // 注册
                // 112 is the request code that onActivityResult checks before refilling the
                // fields.
                RegisterActivity.start(getHostActivity(), 112);
                break;
            case R.id.tv_login_type: // 登录端的切换按钮
                if (loginByCode) {
                    showPwdLogin();
                } else {
                    showCodeLogin();
                }
                // The flag flips after the views switch, so a false flag before this line means
                // the code form was just shown.
                loginByCode = !loginByCode;
                break;
        }
    }

    // 展示密码登录
    private void showPwdLogin () {
        tvLoginType.setText(getString(R.string.verify_login));
        llCode.setVisibility(View.GONE);
        llPwd.setVisibility(View.VISIBLE);
    }

    // 展示验证码登录
    private void showCodeLogin () {
        tvLoginType.setText(getString(R.string.pwd_login));
        llPwd.setVisibility(View.GONE);
        llCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissDialog() {
        // Posts FlagHolder(true) on RxBus. It then opens UpdateInfoActivity unless the user's
        // updateinfo equals "2", and finishes this screen in either case.
        RxBus.post(new FlagHolder(true));
        String update = UserManager.getUser().getUpdateinfo();
        if (!update.equals("2")) {
            UpdateInfoActivity.start(getHostActivity());
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 注册成功后回填手机号和密码
        if (resultCode == RESULT_OK && requestCode == 112) {
            etPhone.setText(data.getStringExtra("phone"));
            etPwd.setText(data.getStringExtra("password"));
        }
    }

    @Override
    public void onStateChanged(boolean enabled) {
        svSendCode.setEnabled(enabled);
    }

    @Override
    public void onInit() {
        svSendCode.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown after the base teardown. stopCountdown checks for null because
        // unbind sets svSendCode to null.
        stopCountdown();
    }

    public void stopCountdown() {
        if (svSendCode != null) {
            svSendCode.stop();
        }
    }

    @Override
    public void showMessage(String string) {
        // The message goes into the code field only when AppConfig.logEnabled is set; otherwise it
        // is dropped.
        if (AppConfig.logEnabled) {
            etCode.setText(string);
        }
    }
}
