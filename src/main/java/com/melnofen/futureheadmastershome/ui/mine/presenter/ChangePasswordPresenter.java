/*
 * Drives two MineView flows: requesting a verification code for a phone number, and changing the
 * password with that code. Each method validates its input first, showing a toast and returning on
 * the first failure, so no request is made with bad input. After validation it builds params,
 * shows loading and subscribes an ApiSubscriber to an AccountRepository observable, registering
 * the Disposable with the presenter. sendVerifyCode also switches the view's state off before the
 * request and back on in onStart.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import android.text.TextUtils;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.AccountRepository;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdatePasswordParams;
import com.melnofen.futureheadmastershome.data.model.response.GetVerifyCodeResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdatePasswordResponse;
import com.melnofen.futureheadmastershome.ui.mine.view.MineView;
import com.melnofen.futureheadmastershome.utils.Validator;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class ChangePasswordPresenter extends RxPresenter<MineView> {
    public void sendVerifyCode(String phone) {
        // The isEmpty check only picks the message: an empty number and a malformed number both
        // fail isPhoneValid but get different toasts.
        if (!Validator.isPhoneValid(phone)) {
            if (TextUtils.isEmpty(phone)) {
                getView().showToast("请输入手机号");
            } else {
                getView().showToast("手机号输入有误，请重新输入");
            }
            return;
        }
        getView().showLoading("获取中...");
        GetVerifyCodeParams getVerifyCodeParams = new GetVerifyCodeParams.Builder()
                .setData(phone)
                .build();
        // The state is switched off before the request and switched back on in the subscriber's
        // onStart.
        getView().onStateChanged(false);
        // The repository observable is subscribed as returned, so any thread switching is up to
        // AccountRepository.
        AccountRepository.getInstance().getVerifyCode(getVerifyCodeParams)
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                        getView().onStateChanged(true);
                    }

                    protected void onSuccess(GetVerifyCodeResponse getVerifyCodeResponse) {
                        // On success the view is reset with onInit, a toast confirms the send, and
                        // the code from the response result is passed to showMessage.
                        getView().onInit();
                        getView().showToast(R.string.verifyCodeSent);
                        getView().showMessage(getVerifyCodeResponse.result.code);
                    }

                    @Override
                    protected void handleData(SModel model) {
                        onSuccess((GetVerifyCodeResponse) model);
                    }
                });
    }

    public void changePassword(String verify_code,String phone_no, String new_password, String confirmPassword) {
        // Checks run in a fixed order: code, phone, password format, then confirmation. For
        // example, an empty code together with a bad phone shows only the code toast.
        if (TextUtils.isEmpty(verify_code)) {
            getView().showToast(R.string.verify_code_null);
            return;
        }
        if (!Validator.isPhoneValid(phone_no)) {
            if (TextUtils.isEmpty(phone_no)) {
                getView().showToast("请输入手机号");
            } else {
                getView().showToast("手机号输入有误，请重新输入");
            }
            return;
        }
        if (!Validator.isPasswordValid(new_password)) {
            if (TextUtils.isEmpty(new_password)) {
                getView().showToast(R.string.pwd_null);
            } else {
                getView().showToast(R.string.pwd_format_error);
            }
            return;
        }
        // TextUtils.equals also treats two nulls as equal, but a null password has already been
        // stopped by the format check.
        if (!TextUtils.equals(new_password, confirmPassword)) {
            getView().showToast(R.string.pwd_not_equals);
            return;
        }
        // setData takes phone, password and code in that order, which differs from this method's
        // parameter order.
        UpdatePasswordParams updatePasswordParams = new UpdatePasswordParams.Builder()
                .setData(phone_no,new_password,verify_code)
                .build();
        getView().showLoading("修改中...");
        AccountRepository.getInstance().updatePassword(updatePasswordParams)
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }

                    protected void onSuccess(UpdatePasswordResponse resetPasswordResponse) {
                        // Only the exact string "true" counts as success. Any other result shows
                        // no toast and leaves the dialog open.
                        if ("true".equals(resetPasswordResponse.result)) {
                            getView().showToast("修改成功");
                            getView().dismissDialog();
                        }
                    }

                    @Override
                    protected void handleData(SModel model) {
                        // The cast assumes updatePassword emits UpdatePasswordResponse.
                        onSuccess((UpdatePasswordResponse) model);
                    }
                });

    }
}
