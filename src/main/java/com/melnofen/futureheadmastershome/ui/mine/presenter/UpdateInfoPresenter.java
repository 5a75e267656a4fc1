/*
 * Sends one profile field change for a student, given the operator id, the new value and a type.
 * On success the returned user is saved locally through UserManager, a toast is shown and
 * HomepageView refreshes. The request goes through the default API service limited to its first
 * emission, and its Disposable is kept by the presenter.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.model.params.UpdateInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.UpdateInfoResponse;
import com.melnofen.futureheadmastershome.ui.mine.view.HomepageView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.disposables.Disposable;

public class UpdateInfoPresenter extends RxPresenter<HomepageView> {

    public void updateInfo(String operator_user_id, String student_id, String curValue, String type) {
        UpdateInfoParams.Builder builder = new UpdateInfoParams.Builder();
        // setData takes operator, value, type and student in that order. The result of this
        // build() is not used; the request is sent with the second build() from the same builder.
        builder.setData(operator_user_id, curValue, type, student_id).build();
        // Hidden again in the subscriber's onStart hook.
        getView().showLoading("提交中...");
        ApiClient.getDefaultService().updateInfo(builder.build())
                .compose(SchedulerTransformers.schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }

                    protected void onSuccess(UpdateInfoResponse updateInfoResponse) {
                        // The user is saved before the view refreshes, so anything the refresh
                        // reads through UserManager already holds the server's copy.
                        UserManager.saveUser(new User(updateInfoResponse.result));
                        getView().showToast("修改完成");
                        getView().refreshHomepage();
                    }

                    @Override
                    protected void handleData(SModel model) {
                        // The cast assumes updateInfo emits UpdateInfoResponse.
                        onSuccess((UpdateInfoResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Lets the presenter dispose this request with its other subscriptions.
                        addDisposable(d);
                    }
                });
    }
}
