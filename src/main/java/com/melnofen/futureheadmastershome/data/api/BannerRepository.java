/*
 * Loads banner data by asking BannerLocalDataSource first and BannerRemoteDataSource second, and
 * exposes whichever emits first as a single-item Observable. A lazily created shared instance
 * holds both sources.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.BannerLocalDataSource;
import com.melnofen.futureheadmastershome.data.api2.BannerRemoteDataSource;
import com.melnofen.futureheadmastershome.data.model.params.BannerParams;
import com.melnofen.futureheadmastershome.data.model.response.BannerResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class BannerRepository extends RepositoryPair<BannerLocalDataSource, BannerRemoteDataSource> {

	public static volatile BannerRepository instance;

	/**
	 * Lock-free fast path: once the field is set, callers return the existing instance without
	 * entering the synchronized block.
	 */
	public static BannerRepository getInstance() {
		if (instance == null) {
			synchronized (BannerRepository.class) {
				if (instance == null) {
					instance = new BannerRepository(BannerLocalDataSource.getInstance(), BannerRemoteDataSource.getInstance());
				}
			}
		}
		return instance;
	}

	protected BannerRepository(BannerLocalDataSource localSource, BannerRemoteDataSource remoteSource) {
		super(localSource, remoteSource);
	}

	/**
	 * Ends with firstOrError().toObservable(), so subscribers see either exactly one
	 * BannerResponse followed by completion, or one error. That error is NoSuchElementException
	 * when both sources complete without items.
	 */
	public Observable<BannerResponse> loadBanners(BannerParams params) {
		return Observable.concat(localSource.getBanners(params),
				remoteSource.getBanners(params)
						.doOnNext(new Consumer<BannerResponse>() {
							@Override
							public void accept(BannerResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(BannerResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<BannerResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

}
