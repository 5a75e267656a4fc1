/*
 * Submits sign-up params through SignUpLocalDataSource and then SignUpRemoteDataSource. It returns
 * an Observable of one SignUpResponse taken from whichever source emits first.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.SignUpLocalDataSource;
import com.melnofen.futureheadmastershome.data.api2.SignUpRemoteDataSource;
import com.melnofen.futureheadmastershome.data.model.params.SignUpParams;
import com.melnofen.futureheadmastershome.data.model.response.SignUpResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class SignUpRepository extends RepositoryPair<SignUpLocalDataSource, SignUpRemoteDataSource> {

	public static volatile SignUpRepository instance;

	/**
	 * Once the field is set, the unlocked null check fails and the stored instance is returned
	 * directly, so the lock is taken only while the field is still null.
	 */
	public static SignUpRepository getInstance() {
		if (instance == null) {
			synchronized (SignUpRepository.class) {
				if (instance == null) {
					instance = new SignUpRepository(SignUpLocalDataSource.getInstance(), SignUpRemoteDataSource.getInstance());
				}
			}
		}
		return instance;
	}

	protected SignUpRepository(SignUpLocalDataSource localSource, SignUpRemoteDataSource remoteSource) {
		super(localSource, remoteSource);
	}

	/**
	 * signUp is invoked on both sources while the chain is built. The remote Observable is
	 * subscribed only if the local one completes without emitting, and an error from either one
	 * reaches the subscriber.
	 */
	public Observable<SignUpResponse> signUp(SignUpParams params) {
		return Observable.concat(localSource.signUp(params),
				remoteSource.signUp(params)
						.doOnNext(new Consumer<SignUpResponse>() {
							@Override
							public void accept(SignUpResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(SignUpResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<SignUpResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

}
