/*
 * Provides one shared instance whose three methods each return an RxJava Observable for a
 * registration, verification-code or password-update request. Calling a method does no work by
 * itself. The Observable.create callback runs once per subscriber and ends the stream at once, so
 * observers get onComplete with no onNext. Callers reach the methods only through getInstance. The
 * methods read no shared state, so they can be called in any order.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdatePasswordParams;
import com.melnofen.futureheadmastershome.data.model.response.GetVerifyCodeResponse;
import com.melnofen.futureheadmastershome.data.model.response.RegisterResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdatePasswordResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AccountApi extends LocalSource {

    /**
     * Declared volatile so that a thread seeing a non-null value at the unlocked first check also
     * sees a fully constructed object.
     */
    private static volatile AccountApi instance = null;

    private AccountApi() {
    }

    public static AccountApi getInstance() {
        if (instance == null) {
            synchronized (AccountApi.class) {
                // Rechecked under the lock because two threads can both pass the outer check; the
                // first to enter creates the instance and the second finds it already set.
                if (instance == null) {
                    instance = new AccountApi();
                }
            }
        }
        return instance;
    }

    /**
     * Each call makes a new Observable whose callback calls only e.onComplete().
     */
    public Observable<RegisterResponse> register(final RegisterParams params) {
        return Observable.create(new ObservableOnSubscribe<RegisterResponse>() {
            @Override
            public void subscribe(ObservableEmitter<RegisterResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public Observable<GetVerifyCodeResponse> getVerifyCode(final GetVerifyCodeParams params) {

        return Observable.create(new ObservableOnSubscribe<GetVerifyCodeResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetVerifyCodeResponse> e) throws Exception {
                // With no item before completion, downstream map or flatMap steps never run, and
                // firstOrError on this stream signals NoSuchElementException.
                e.onComplete();
            }
        });
    }

    public Observable<UpdatePasswordResponse> updatePassword(final UpdatePasswordParams params) {
        return Observable.create(new ObservableOnSubscribe<UpdatePasswordResponse>() {
            @Override
            public void subscribe(ObservableEmitter<UpdatePasswordResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }
}
