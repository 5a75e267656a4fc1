/*
 * Performs password login and verify-code login through LoginApi in the local slot and
 * LoginRemoteDataSource in the remote slot. Both methods return an Observable of one
 * AppLoginResponse. The first response emitted wins, so a local-slot result keeps the remote login
 * from being subscribed.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.LoginApi;
import com.melnofen.futureheadmastershome.data.api2.LoginRemoteDataSource;
import com.melnofen.futureheadmastershome.data.model.params.AppLoginParams;
import com.melnofen.futureheadmastershome.data.model.params.VerifyCodeLoginParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class LoginRepository extends RepositoryPair<LoginApi, LoginRemoteDataSource> {

	public static volatile LoginRepository instance;

	public static LoginRepository getInstance() {
		if (instance == null) {
			synchronized (LoginRepository.class) {
				if (instance == null) {
					// Binds the LoginApi and LoginRemoteDataSource singletons into the shared
					// repository.
					instance = new LoginRepository(LoginApi.getInstance(), LoginRemoteDataSource.getInstance());
				}
			}
		}
		return instance;
	}

	protected LoginRepository(LoginApi localSource, LoginRemoteDataSource remoteSource) {
		super(localSource, remoteSource);
	}

	/**
	 * Sends the same AppLoginParams to both sources. The remote appLogin Observable is subscribed
	 * only if the LoginApi one completes empty.
	 */
	public Observable<AppLoginResponse> login(AppLoginParams params) {
		return Observable.concat(localSource.appLogin(params),
				remoteSource.appLogin(params)
						.doOnNext(new Consumer<AppLoginResponse>() {
							@Override
							public void accept(AppLoginResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(AppLoginResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<AppLoginResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	/**
	 * Shares AppLoginResponse with login, so callers cannot tell from the type which login path
	 * produced it. The chain differs only in calling verifyCodeLogin.
	 */
	public Observable<AppLoginResponse> loginWithVerifyCode(VerifyCodeLoginParams params) {
		return Observable.concat(localSource.verifyCodeLogin(params),
				remoteSource.verifyCodeLogin(params)
						.doOnNext(new Consumer<AppLoginResponse>() {
							@Override
							public void accept(AppLoginResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(AppLoginResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<AppLoginResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

}
