/*
 * Updates a user's sex through UserRepository. On success it stores the user built from the
 * response and asks GrowthView to refresh. Loading is shown before the request and hidden in the
 * subscriber's onStart hook. The Disposable is registered with the presenter.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.UserRepository;
import com.melnofen.futureheadmastershome.data.model.params.UpdateUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.UpdateUserInfoResponse;
import com.melnofen.futureheadmastershome.ui.mine.view.GrowthView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class UserInfoPresenter extends RxPresenter<GrowthView> {
    public void updateUserInfo(String id,String operatorId,String sex) {
        // The target user id, the operator id and the new sex value are passed through unchecked.
        UpdateUserInfoParams updateUserinfoParams = new UpdateUserInfoParams.Builder()
                .id(id)
                .operatorId(operatorId)
                .sex(sex)
                .build();
        getView().showLoading("修改中...");
        // The repository observable is subscribed as returned, so threading and first-item
        // handling are up to UserRepository.
        UserRepository.getInstance().updateUserInfo(updateUserinfoParams)
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }

                    protected void onSuccess(UpdateUserInfoResponse updateUserInfoResponse) {
                        // Saving first means the growth view refreshes after UserManager already
                        // holds the updated user.
                        UserManager.saveUser(new User(updateUserInfoResponse.result));
                        getView().refreshGrowth();
                    }

                    @Override
                    protected void handleData(SModel model) {
                        // The cast assumes updateUserInfo emits UpdateUserInfoResponse.
                        onSuccess((UpdateUserInfoResponse) model);
                    }
                });
    }
}
