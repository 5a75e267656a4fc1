/*
 * Refreshes the stored user from the server. fetchUserInfo reads the current user, requests that
 * user's info by id and, on success, replaces the stored user with one built from the response, as
 * login does. It never touches the view.
 */
package com.melnofen.futureheadmastershome.ui.enter.presenter;

import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.UserRepository;
import com.melnofen.futureheadmastershome.data.model.params.GetUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.melnofen.futureheadmastershome.ui.enter.contract.EnterView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class UserInfoPresenter extends RxPresenter<EnterView> {
    public void fetchUserInfo() {
        User user = UserManager.getCurrentUser();
        // 未登录或该固定账号不刷新用户信息
        if (user == null || user.getId().equals(UserManager.DEFAULT_USER_ID)) return;
        GetUserInfoParams.Builder builder = new GetUserInfoParams.Builder();
        builder.setData(user.getId());
        // The request carries only the stored user's id; the response is cast to AppLoginResponse,
        // the same type login returns.
        UserRepository.getInstance().fetchUserInfo(builder.build()).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel model) {
                onSuccess((AppLoginResponse) model);
            }

            protected void onSuccess(AppLoginResponse response) {
                // 保存用户信息
                UserManager.setCurrentUser(new User(response.result));
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            // Left empty because no loading indicator was shown for this background refresh.
            @Override
            protected void onStart() {

            }
        });
    }
}
