/*
 * Keeps one lazily created instance that returns appLogin and verifyCodeLogin as cold Observables,
 * both typed to AppLoginResponse; each subscription runs a callback that ends the stream with no
 * item.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.AppLoginParams;
import com.melnofen.futureheadmastershome.data.model.params.VerifyCodeLoginParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LoginApi extends LocalSource {

    /**
     * volatile guarantees that the unlocked read in getInstance sees either null or a fully
     * constructed LoginApi.
     */
    private static volatile LoginApi instance = null;

    private LoginApi() {
    }

    public static LoginApi getInstance() {
        if (instance == null) {
            synchronized (LoginApi.class) {
                if (instance == null) {
                    instance = new LoginApi();
                }
            }
        }
        return instance;
    }

    public Observable<AppLoginResponse> appLogin(final AppLoginParams params) {
        return Observable.create(new ObservableOnSubscribe<AppLoginResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AppLoginResponse> e) throws Exception {
                // Subscribers get onComplete without onNext, so appLogin produces no
                // AppLoginResponse.
                e.onComplete();
            }
        });
    }

    /**
     * Returns the same AppLoginResponse type as appLogin. The callback calls only e.onComplete().
     */
    public Observable<AppLoginResponse> verifyCodeLogin(final VerifyCodeLoginParams params){
        return Observable.create(new ObservableOnSubscribe<AppLoginResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AppLoginResponse> e) throws Exception {
                // Each new subscriber reruns this callback and gets its own completion signal.
                e.onComplete();
            }
        });
    }
}
