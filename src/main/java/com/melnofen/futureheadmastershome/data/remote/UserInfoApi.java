/*
 * Supplies one shared instance that returns user-info update and fetch requests as cold
 * Observables. getUserInfo is typed to AppLoginResponse while updateUserInfo uses
 * UpdateUserInfoResponse, and each subscription completes the stream without an item.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.GetUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdateUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdateUserInfoResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UserInfoApi extends LocalSource {

    /**
     * volatile so the unlocked check in getInstance never returns a UserInfoApi whose construction
     * other threads cannot yet see.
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

    public Observable<UpdateUserInfoResponse> updateUserInfo(final UpdateUserInfoParams params) {
        return Observable.create(new ObservableOnSubscribe<UpdateUserInfoResponse>() {
            @Override
            public void subscribe(ObservableEmitter<UpdateUserInfoResponse> e) throws Exception {
                // Subscribers of updateUserInfo get only onComplete, so operators such as map
                // after it never run.
                e.onComplete();
            }
        });
    }

    /**
     * Typed as AppLoginResponse, the same response type the login calls return. The callback calls
     * only e.onComplete().
     */
    public Observable<AppLoginResponse> getUserInfo(final GetUserInfoParams params) {
        return Observable.create(new ObservableOnSubscribe<AppLoginResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AppLoginResponse> e) throws Exception {
                // An empty stream here means firstOrError or blockingFirst on getUserInfo raises
                // NoSuchElementException.
                e.onComplete();
            }
        });
    }
}
