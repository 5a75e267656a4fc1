/*
 * Submits a sign-up for a class and a course. A loading message stays up until the request
 * finishes, and on success the view is asked to reload. The request's Disposable is registered
 * with the presenter so it can be disposed of.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.SignUpRepository;
import com.melnofen.futureheadmastershome.data.model.params.SignUpParams;
import com.melnofen.futureheadmastershome.data.model.response.SignUpResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.ReloadView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class SignUpPresenter extends RxPresenter<ReloadView> {

    /**
     * 报名
     */
    public void submitSignUp(String userId, String realName, String phone, String classId, String courseId) {
        // The builder takes its values by position: user, real name, phone, class id, course id.
        SignUpParams params = new SignUpParams.Builder()
                .setData(userId, realName, phone, classId, courseId)
                .build();

        // Hidden again in onFinally, whatever the outcome.
        getView().showLoading("报名中...");
        SignUpRepository.getInstance().signUp(params).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel data) {
                onSuccess((SignUpResponse) data);
            }

            protected void onSuccess(SignUpResponse response) {
                // A null response skips the reload. The loading message is still hidden in
                // onFinally.
                if (response != null)
                    getView().onRefresh();
            }

            @Override
            protected void onFinally() {
                getView().hideLoading();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

}
