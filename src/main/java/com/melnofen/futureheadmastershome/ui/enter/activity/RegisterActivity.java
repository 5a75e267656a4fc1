/*
 * Runs the registration screen, where the user enters a phone number, a verification code and the
 * password twice, and must keep the service agreement box checked. onViewClicked routes clicks to
 * RegisterPresenter, which reports back through the ForgetPasswordView callbacks. On success,
 * dismissDialog returns the phone and password to the calling screen as a RESULT_OK result and
 * finishes.
 */
package com.melnofen.futureheadmastershome.ui.enter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.enter.presenter.RegisterPresenter;
import com.melnofen.futureheadmastershome.ui.enter.contract.ForgetPasswordView;
import com.melnofen.futureheadmastershome.ui.homepage.activity.PublicWebActivity;
import com.melnofen.futureheadmastershome.utils.SpaceFilterUtils;
import com.melnofen.futureheadmastershome.widget.SecondsView;
import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class RegisterActivity extends BaseActivity<ForgetPasswordView, RegisterPresenter> implements ForgetPasswordView {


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
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.cb_service)
    CheckBox cbService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    /**
     * The request code goes to the navigator so the caller can match the result; LoginActivity
     * passes 112.
     */
    public static void start (Context context, int requestCode){
        NavigatorHolder.getNavigator().startActivity((Activity) context, RegisterActivity.class, requestCode);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // All four text inputs go through SpaceFilterUtils.disableSpaceInput, and their values are
        // still trimmed when read.
        SpaceFilterUtils.disableSpaceInput(etPhone);
        SpaceFilterUtils.disableSpaceInput(etPwd);
        SpaceFilterUtils.disableSpaceInput(etConfirmPwd);
        SpaceFilterUtils.disableSpaceInput(etCode);
        // The agreement label is rendered from HTML so the title shows underlined and colored. The
        // checkbox starts checked, so registration is allowed until the user unchecks it.
        tvService.setText(Html.fromHtml("同意<u><font color='#1872ff'>《用户服务协议》</font></u>"));
        cbService.setChecked(true);
    }


    @OnClick({R.id.tv_goto_login, R.id.btn_register, R.id.sv_send_code, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_login:
                finish();
                break;
            case R.id.btn_register: // 注册
                // Nothing reaches the presenter while the box is unchecked; the user only sees a
                // toast.
                if (!cbService.isChecked()){
                    showToast("请先阅读服务协议");
                    return;
                }
                // The arguments go in the order code, phone, password, confirmation.
                presenter.register(etCode.getText().toString().trim(), etPhone.getText().toString().trim()
                        , etPwd.getText().toString().trim(), etConfirmPwd.getText().toString().trim());
                break;
            case R.id.sv_send_code:
                presenter.sendVerifyCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_service:
                // The agreement page address is the current environment's base URL with
                // serviceAgreement appended, opened in PublicWebActivity.
                String msg = EnvironmentConfig.getCurrentEnvironment().getBaseUrl()+"serviceAgreement";
                PublicWebActivity.start(getHostActivity(),"服务协议",msg);
                break;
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
    public void showMessage(String string) {
        // As on the login screen, the text lands in the code field only when AppConfig.logEnabled
        // is set.
        if (AppConfig.logEnabled){
            etCode.setText(string);
        }
    }

    @Override
    public void dismissDialog() {
        Intent intent = new Intent();
        // The raw, untrimmed texts are sent back under the phone and password keys that
        // LoginActivity.onActivityResult reads.
        intent.putExtra("phone", etPhone.getText().toString());
        intent.putExtra("password", etPwd.getText().toString());
        setResult(RESULT_OK, intent);

        finish();
    }
}
