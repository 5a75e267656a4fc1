/*
 * Drives a registration form through the ForgetPasswordView contract: requesting a verification
 * code, then submitting phone, password and code to create an account. sendVerifyCode follows the
 * same validate, show loading and subscribe steps as the login screen's code request. register
 * checks code, phone, password and confirmation in that order and stops at the first failure
 * before calling AccountRepository.register. On success it only shows a toast and dismisses the
 * dialog; it stores no user.
 */
package com.melnofen.futureheadmastershome.ui.enter.presenter;

import android.text.TextUtils;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.AccountRepository;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.data.model.response.GetVerifyCodeResponse;
import com.melnofen.futureheadmastershome.data.model.response.RegisterResponse;
import com.melnofen.futureheadmastershome.ui.enter.contract.ForgetPasswordView;
import com.melnofen.futureheadmastershome.utils.Validator;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends RxPresenter<ForgetPasswordView> {
    /**
     * 获取验证码
     */
    public void sendVerifyCode(String phone) {
        if (!Validator.isPhoneValid(phone)) {
            if (TextUtils.isEmpty(phone)) {
                getView().showToast("请输入手机号");
            } else {
                getView().showToast("手机号输入有误，请重新输入");
            }
            return;
        }
        getView().showLoading("获取中...");
        GetVerifyCodeParams params = new GetVerifyCodeParams.Builder()
                .setData(phone)
                .build();
        // Blocks cancelling while the code request runs; onStart restores cancellation together
        // with hiding the loader.
        getView().setCancelable(false);
        AccountRepository.getInstance().getVerifyCode(params)
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void handleData(SModel model) {
                        onSuccess((GetVerifyCodeResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                        getView().setCancelable(true);
                    }

                    // Reached only through handleData, which casts the model to
                    // GetVerifyCodeResponse.
                    protected void onSuccess(GetVerifyCodeResponse response) {
                        // 开始倒计时
                        getView().onInit();
                        getView().showToast(R.string.verifyCodeSent);
                        getView().showMessage(response.result.code);
                    }
                });
    }
    /**
     * 注册
     */
    public void register( String code, String phone, String pwd,String confirmPwd) {
        // The code is checked before the phone, so a completely empty form reports the missing
        // code first.
        if (TextUtils.isEmpty(code)) {
            getView().showToast(R.string.verify_code_null);
            return;
        }
        if (!Validator.isPhoneValid(phone)) {
            if (TextUtils.isEmpty(phone)) {
                getView().showToast("请输入手机号");
            } else {
                getView().showToast("手机号输入有误，请重新输入");
            }
            return;
        }
        if (!Validator.isPasswordValid(pwd)) {
            if (TextUtils.isEmpty(pwd)){
                getView().showToast(R.string.pwd_null);
            }else{
                getView().showToast(R.string.pwd_format_error);
            }
            return;
        }

        // Checked last, after pwd has passed format validation. For example, "abc123" against
        // "abc124" shows pwd_not_equals and sends nothing.
        if (!TextUtils.equals(pwd,confirmPwd)){
            getView().showToast(R.string.pwd_not_equals);
            return;
        }

        // setData takes phone, pwd, code, which differs from this method's parameter order of
        // code, phone, pwd.
        RegisterParams params = new RegisterParams.Builder()
                .setData(phone, pwd,code)
                .build();
        getView().showLoading("注册中...");
        AccountRepository.getInstance().register(params).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel model) {
                onSuccess((RegisterResponse) model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            // Registration does not log the user in; no user is stored here.
            protected void onSuccess(RegisterResponse response) {
                getView().showToast("注册成功");
                // 关闭
                getView().dismissDialog();
            }

            @Override
            protected void onStart() {
                getView().hideLoading();
            }
        });
    }
}
