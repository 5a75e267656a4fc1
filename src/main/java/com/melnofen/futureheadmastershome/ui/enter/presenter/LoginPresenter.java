/*
 * Drives the login form: requesting a verification code, logging in with phone and password, and
 * logging in with phone and code. Each entry point validates its input first. When a check fails,
 * it shows a toast and returns before any request is made. Otherwise it shows a loading indicator,
 * builds the request params and subscribes an ApiSubscriber to the repository call, handing each
 * Disposable to addDisposable. A successful login stores the returned user through UserManager and
 * dismisses the dialog; a sent code starts the view's countdown.
 */
package com.melnofen.futureheadmastershome.ui.enter.presenter;

import android.text.TextUtils;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.AccountRepository;
import com.melnofen.futureheadmastershome.data.api.LoginRepository;
import com.melnofen.futureheadmastershome.data.model.params.AppLoginParams;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.VerifyCodeLoginParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetVerifyCodeResponse;
import com.melnofen.futureheadmastershome.ui.enter.contract.RegisterView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.utils.Validator;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends RxPresenter<RegisterView> {
    /**
     * 获取验证码
     */
    public void sendVerifyCode(String phone) {
        // The phone is checked first; an empty value and a malformed value get different toasts.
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
        // The view cannot be cancelled while the request is pending. The subscriber's onStart hook
        // undoes both this and the loading indicator.
        getView().setCancelable(false);
        AccountRepository.getInstance().getVerifyCode(params)
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void handleData(SModel model) {
                        // The model is cast to GetVerifyCodeResponse, so the repository call must
                        // yield that type.
                        onSuccess((GetVerifyCodeResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to RxPresenter's disposable tracking, so the
                        // presenter can dispose of it.
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                        getView().setCancelable(true);
                    }

                    protected void onSuccess(GetVerifyCodeResponse response) {
                        // 开始倒计时
                        getView().onInit();
                        getView().showToast(R.string.verifyCodeSent);
                        // The code from response.result is passed to the view's showMessage.
                        getView().showMessage(response.result.code);
                    }
                });
    }
    /**
     * 用密码登陆
     */
    public void loginWithPassword(String phone, String pwd) {
        // Validation runs phone first, then password, and only the first failure is reported.
        if (!Validator.isPhoneValid(phone)) {
            if (TextUtils.isEmpty(phone)) {
                getView().showToast("请输入手机号");
            } else {
                getView().showToast("手机号输入有误，请重新输入");
            }
            return;
        }
        // An empty password and a badly formatted password get different messages.
        if (!Validator.isPasswordValid(pwd)) {
            if (TextUtils.isEmpty(pwd)){
                getView().showToast(R.string.pwd_null);
            }else{
                getView().showToast(R.string.pwd_format_error);
            }
            return;
        }
        AppLoginParams params = new AppLoginParams.Builder()
                .setData(phone, pwd)
                .build();
        // Unlike sendVerifyCode, this request does not lock cancellation, and onStart only hides
        // the loading indicator.
        getView().showLoading("登录中...");
        LoginRepository.getInstance().login(params).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel model) {
                onSuccess((AppLoginResponse) model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            // Replaces the stored current user with one built from response.result.
            // UserInfoPresenter later reads this user for its refresh.
            protected void onSuccess(AppLoginResponse response) {
                // 保存用户信息
                UserManager.setCurrentUser(new User(response.result));
                getView().showToast("登录成功");
                // 关闭
                getView().dismissDialog();
            }

            @Override
            protected void onStart() {
                getView().hideLoading();
            }
        });
    }
    /**
     * 验证码登录
     */
    public void loginWithVerifyCode(String phone, String verifyCode) {
        // The phone check matches the other entry points.
        if (!Validator.isPhoneValid(phone)) {
            if (TextUtils.isEmpty(phone)) {
                getView().showToast("请输入手机号");
            } else {
                getView().showToast("手机号输入有误，请重新输入");
            }
            return;
        }
        // The code is checked only for being empty; its format is not validated here.
        if (TextUtils.isEmpty(verifyCode)) {
            getView().showToast(R.string.verify_code_null);
            return;
        }

        VerifyCodeLoginParams params = new VerifyCodeLoginParams.Builder()
                .setData(phone, verifyCode)
                .build();
        getView().showLoading("登录中...");
        LoginRepository.getInstance().loginWithVerifyCode(params).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel model) {
                onSuccess((AppLoginResponse) model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            protected void onSuccess(AppLoginResponse response) {
                // 保存用户信息
                UserManager.setCurrentUser(new User(response.result));
                getView().showToast("登录成功");
                // 关闭
                getView().dismissDialog();
            }

            @Override
            protected void onStart() {
                // Only the loading indicator is cleared here; there is no cancellation lock to
                // release on this path.
                getView().hideLoading();
            }
        });
    }
}
