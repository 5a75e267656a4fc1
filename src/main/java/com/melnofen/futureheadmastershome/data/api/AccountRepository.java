/*
 * Wraps a pair of account data sources, one from the remote package in the local slot and one from
 * api2 in the remote slot, and exposes registration, verify-code and password-update calls as
 * Observables that each yield one response. Each call concatenates the local-slot source before
 * the remote-slot source, so the remote one is subscribed only when the local one completes
 * without an item. firstOrError then keeps just the first item. One shared instance is created
 * lazily through getInstance, which fills the localSource and remoteSource slots that
 * RepositoryPair exposes.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.AccountApi;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdatePasswordParams;
import com.melnofen.futureheadmastershome.data.model.response.GetVerifyCodeResponse;
import com.melnofen.futureheadmastershome.data.model.response.RegisterResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdatePasswordResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class AccountRepository extends RepositoryPair<AccountApi, com.melnofen.futureheadmastershome.data.api2.AccountApi> {

	/**
	 * Volatile so that a thread which finds a non-null value in the unlocked check of getInstance
	 * also sees the constructed object's fields.
	 */
	public static volatile AccountRepository instance;

	public static AccountRepository getInstance() {
		if (instance == null) {
			synchronized (AccountRepository.class) {
				// Second check inside the lock: if two threads both pass the first check, the one
				// that enters first constructs and the other finds the instance already set and
				// reuses it.
				if (instance == null) {
					instance = new AccountRepository(AccountApi.getInstance(), com.melnofen.futureheadmastershome.data.api2.AccountApi.getInstance());
				}
			}
		}
		return instance;
	}

	protected AccountRepository(AccountApi localSource, com.melnofen.futureheadmastershome.data.api2.AccountApi remoteSource) {
		super(localSource, remoteSource);
	}

	public Observable<RegisterResponse> register(RegisterParams params) {
		// Example: if the local Observable emits A and then B, firstOrError takes A and disposes,
		// so B is dropped and the remote Observable is never subscribed. If the local one
		// completes empty and the remote one emits C, the result is C. If both complete empty,
		// subscribers get NoSuchElementException. An error from the local one ends the chain
		// without trying the remote one.
		return Observable.concat(localSource.register(params),
				remoteSource.register(params)
						.doOnNext(new Consumer<RegisterResponse>() {
							@Override
							public void accept(RegisterResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(RegisterResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<RegisterResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	public Observable<GetVerifyCodeResponse> getVerifyCode(GetVerifyCodeParams params) {
		return Observable.concat(localSource.getVerifyCode(params),
				remoteSource.getVerifyCode(params)
						.doOnNext(new Consumer<GetVerifyCodeResponse>() {
							@Override
							public void accept(GetVerifyCodeResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(GetVerifyCodeResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<GetVerifyCodeResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	public Observable<UpdatePasswordResponse> updatePassword(UpdatePasswordParams params) {
		return Observable.concat(localSource.updatePassword(params),
				remoteSource.updatePassword(params)
						.doOnNext(new Consumer<UpdatePasswordResponse>() {
							@Override
							public void accept(UpdatePasswordResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(UpdatePasswordResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<UpdatePasswordResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

}
