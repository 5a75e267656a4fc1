/*
 * Loads one friend's details by student id and passes the response result to FriendInfoView. It
 * follows the same pattern as the other presenters here. Loading is shown, the default API service
 * is called and limited to its first emission, and the Disposable is registered with the
 * presenter.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.model.params.FriendInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.FriendInfoResponse;
import com.melnofen.futureheadmastershome.ui.mine.view.FriendInfoView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.disposables.Disposable;

public class FriendInfoPresenter extends RxPresenter<FriendInfoView> {

    public void updateFriendInfo(String studentId) {
        FriendInfoParams friendInfoParams = new FriendInfoParams.Builder()
                .setData(studentId)
                .build();
        // The indicator is hidden in the subscriber's onStart hook.
        getView().showLoading("修改中...");
                ApiClient.getDefaultService().getFriendInfo(friendInfoParams)
                .compose(SchedulerTransformers.schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ApiSubscriber(){
                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }

                    protected void onSuccess(FriendInfoResponse baseResponse) {
                        // The result is passed to the view as is, without a null check.
                        getView().showFriendInfo(baseResponse.result);
                    }

                    @Override
                    protected void handleData(SModel model) {
                        // The cast assumes getFriendInfo emits FriendInfoResponse.
                        onSuccess((FriendInfoResponse)model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Lets the presenter dispose this request with its other subscriptions.
                        addDisposable(d);
                    }
                });
    }
}
