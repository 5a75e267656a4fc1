/*
 * Reads and updates the user's personal information through a shared instance pairing two
 * UserInfoApi types from different packages. Each method builds the call on both sources,
 * concatenates localSource then remoteSource, and keeps only the first emitted item. remoteSource
 * is subscribed only when localSource completes without emitting, and an error from localSource
 * ends the stream.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.UserInfoApi;
import com.melnofen.futureheadmastershome.data.model.params.GetUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdateUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdateUserInfoResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

/**
 * 用户个人信息
 */

public class UserRepository extends RepositoryPair<UserInfoApi, com.melnofen.futureheadmastershome.data.api2.UserInfoApi> {
    /**
     * Volatile so a non-null value seen without the lock is fully constructed.
     */
    public static volatile UserRepository instance = null;

    /**
     * The inner null check under the class lock stops two first callers from each building an
     * instance.
     */
    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    // The UserInfoApi from data.remote is passed first and becomes localSource;
                    // the api2 one is the fallback.
                    instance = new UserRepository(UserInfoApi.getInstance(),
                            com.melnofen.futureheadmastershome.data.api2.UserInfoApi.getInstance());
                }
            }
        }
        return instance;
    }

    protected UserRepository(UserInfoApi localSource, com.melnofen.futureheadmastershome.data.api2.UserInfoApi remoteSource) {
        super(localSource, remoteSource);
    }

    /**
     * The update reaches remoteSource only if localSource completes without a response; otherwise
     * the remote Observable is built but never subscribed.
     */
    public Observable<UpdateUserInfoResponse> updateUserInfo(UpdateUserInfoParams params) {
        return Observable.concat(
                localSource.updateUserInfo(params),
                remoteSource.updateUserInfo(params)
                        .doOnNext(new Consumer<UpdateUserInfoResponse>() {
                            @Override
                            public void accept(UpdateUserInfoResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }

    /**
     * User info comes back as an AppLoginResponse, from whichever source emits first.
     */
    public Observable<AppLoginResponse> fetchUserInfo(GetUserInfoParams params) {
        return Observable.concat(
                localSource.getUserInfo(params),
                remoteSource.getUserInfo(params)
                        .doOnNext(new Consumer<AppLoginResponse>() {
                            // Runs only on responses served by the fallback source.
                            @Override
                            public void accept(AppLoginResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }
}
