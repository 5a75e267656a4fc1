/*
 * Sends a single profile edit to the server and refreshes the cached user. updateUserInfo fills
 * one field of UpdateUserInfoParams with content, chosen by modifyType, then shows a loading
 * message and sends the request through UserRepository. When the response arrives, the returned
 * user is saved and the view is told through onUserInfoUpdated.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.UserRepository;
import com.melnofen.futureheadmastershome.data.model.params.UpdateUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.UpdateUserInfoResponse;
import com.melnofen.futureheadmastershome.ui.mine.view.UserInfoEditView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class UpdateUserInfoPresenter extends RxPresenter<UserInfoEditView> {

    public void updateUserInfo(String id, String operatorId, int modifyType, String content) {
        UpdateUserInfoParams.Builder builder = new UpdateUserInfoParams.Builder();
        // id and operatorId go into every request, whatever the value of modifyType.
        builder.id(id).operatorId(operatorId);
        // modifyType selects the single field that receives the new content
        switch (modifyType) {
            // For example, modifyType 2 with content "abc" sets only nickname. A value outside 1
            // to 6 matches no case, so the request carries just id and operatorId.
            case 1:
                builder.name(content);
                break;
            case 2:
                builder.nickname(content);
                break;
            case 3:
                builder.sex(content);
                break;
            case 4:
                builder.company(content);
                break;
            case 5:
                builder.synopsis(content);
                break;
            case 6:
                builder.avatar(content);
                break;
        }
        getView().showLoading("修改中...");
        // On success the returned user replaces the cached one before onUserInfoUpdated runs, so the
        // view redraws from the saved data. onFinally hides the loading shown above.
        UserRepository.getInstance().updateUserInfo(builder.build())
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void handleData(SModel model) {
                        // The cast assumes updateUserInfo returns an UpdateUserInfoResponse; any
                        // other model type would throw ClassCastException here.
                        onSuccess((UpdateUserInfoResponse) model);
                    }

                    protected void onSuccess(UpdateUserInfoResponse updateUserInfoResponse) {
                        UserManager.saveUser(new User(updateUserInfoResponse.result));
                        getView().showToast("修改完成");
                        getView().onUserInfoUpdated();
                    }

                    @Override
                    protected void onFinally() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription's Disposable is handed to addDisposable as soon as the
                        // request subscribes.
                        addDisposable(d);
                    }
                });
    }
}
