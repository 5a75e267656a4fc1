package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.GetUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdateUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdateUserInfoResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.o;

/**
 * Singleton: getInstance creates it on first use and returns the same object afterwards.
 */
public class UserInfoApi extends LocalSource {

    /**
     * volatile is what makes the unlocked null check in getInstance valid across threads.
     */
    private static volatile UserInfoApi instance = null;

    private UserInfoApi() {
    }

    public static UserInfoApi getInstance() {
        if (instance == null) {
            synchronized (UserInfoApi.class) {
                if (instance == null) {
                    instance = new UserInfoApi();
                }
            }
        }
        return instance;
    }

    public l<UpdateUserInfoResponse> updateUserInfo(final UpdateUserInfoParams params) {
        return l.create(new o<UpdateUserInfoResponse>() {
            @Override
            public void a(n<UpdateUserInfoResponse> e) throws Exception {
                e.a();
            }
        });
    }

    /**
     * Typed as AppLoginResponse, the same response type the login calls return. The callback calls
     * only e.a().
     */
    public l<AppLoginResponse> getUserInfo(final GetUserInfoParams params) {
        return l.create(new o<AppLoginResponse>() {
            @Override
            public void a(n<AppLoginResponse> e) throws Exception {
                e.a();
            }
        });
    }
}
