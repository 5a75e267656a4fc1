package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdatePasswordParams;
import com.melnofen.futureheadmastershome.data.model.response.GetVerifyCodeResponse;
import com.melnofen.futureheadmastershome.data.model.response.RegisterResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdatePasswordResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.o;

/**
 * Singleton reached through getInstance. The private constructor blocks direct creation.
 */
public class AccountApi extends LocalSource {

    /**
     * volatile so the unlocked read in getInstance never sees a partly initialised object.
     */
    private static volatile AccountApi instance = null;

    private AccountApi() {
    }

    public static AccountApi getInstance() {
        if (instance == null) {
            synchronized (AccountApi.class) {
                // Re-checked under the lock because another thread may have created the instance
                // between the first check and taking the lock.
                if (instance == null) {
                    instance = new AccountApi();
                }
            }
        }
        return instance;
    }

    /**
     * Each call makes a new l whose callback calls only e.a().
     */
    public l<RegisterResponse> register(final RegisterParams params) {
        return l.create(new o<RegisterResponse>() {
            @Override
            public void a(n<RegisterResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<GetVerifyCodeResponse> getVerifyCode(final GetVerifyCodeParams params) {

        return l.create(new o<GetVerifyCodeResponse>() {
            @Override
            public void a(n<GetVerifyCodeResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<UpdatePasswordResponse> updatePassword(final UpdatePasswordParams params) {
        return l.create(new o<UpdatePasswordResponse>() {
            @Override
            public void a(n<UpdatePasswordResponse> e) throws Exception {
                e.a();
            }
        });
    }
}
