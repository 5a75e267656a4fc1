package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.AppLoginParams;
import com.melnofen.futureheadmastershome.data.model.params.VerifyCodeLoginParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.o;

/**
 * One shared instance per process, handed out by getInstance.
 */
public class LoginApi extends LocalSource {

    private static volatile LoginApi instance = null;

    private LoginApi() {
    }

    public static LoginApi getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, under the
        // lock, prevents a duplicate.
        if (instance == null) {
            synchronized (LoginApi.class) {
                if (instance == null) {
                    instance = new LoginApi();
                }
            }
        }
        return instance;
    }

    public l<AppLoginResponse> appLogin(final AppLoginParams params) {
        return l.create(new o<AppLoginResponse>() {
            @Override
            public void a(n<AppLoginResponse> e) throws Exception {
                e.a();
            }
        });
    }

    /**
     * Returns the same AppLoginResponse type as appLogin. The callback calls only e.a().
     */
    public l<AppLoginResponse> verifyCodeLogin(final VerifyCodeLoginParams params){
        return l.create(new o<AppLoginResponse>() {
            @Override
            public void a(n<AppLoginResponse> e) throws Exception {
                e.a();
            }
        });
    }
}
