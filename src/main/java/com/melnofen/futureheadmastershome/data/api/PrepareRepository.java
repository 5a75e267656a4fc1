/*
 * Loads prepare data, trying PrepareLocalDataSource before PrepareApi from api2, and returns an
 * Observable that yields one GetPrepareResponse or an error. One shared instance is built lazily.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.PrepareLocalDataSource;
import com.melnofen.futureheadmastershome.data.api2.PrepareApi;
import com.melnofen.futureheadmastershome.data.model.params.GetPrepareParams;
import com.melnofen.futureheadmastershome.data.model.response.GetPrepareResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class PrepareRepository extends RepositoryPair<PrepareLocalDataSource, PrepareApi> {

	public static volatile PrepareRepository instance;

	public static PrepareRepository getInstance() {
		if (instance == null) {
			synchronized (PrepareRepository.class) {
				if (instance == null) {
					instance = new PrepareRepository(PrepareLocalDataSource.getInstance(), PrepareApi.getInstance());
				}
			}
		}
		return instance;
	}

	/**
	 * Passes the sources to RepositoryPair, whose localSource and remoteSource fields loadPrepare
	 * reads. The argument order decides which source is tried first.
	 */
	protected PrepareRepository(PrepareLocalDataSource localSource, PrepareApi remoteSource) {
		super(localSource, remoteSource);
	}

	/**
	 * Example: PrepareLocalDataSource emits P, so the caller gets P, and PrepareApi.getPrepare,
	 * created alongside, is never subscribed.
	 */
	public Observable<GetPrepareResponse> loadPrepare(GetPrepareParams params) {
		return Observable.concat(localSource.getPrepare(params),
				remoteSource.getPrepare(params)
						.doOnNext(new Consumer<GetPrepareResponse>() {
							@Override
							public void accept(GetPrepareResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(GetPrepareResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<GetPrepareResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

}
