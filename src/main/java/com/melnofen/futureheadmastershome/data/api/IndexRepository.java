/*
 * Supplies index data and the train class list from HomeApi in the local slot and
 * IndexRemoteDataSource in the remote slot. Each load method turns the two sources into one
 * Observable of a single response. It prefers whatever the HomeApi call emits and falls back to
 * the remote source only when HomeApi completes empty.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.HomeApi;
import com.melnofen.futureheadmastershome.data.api2.IndexRemoteDataSource;
import com.melnofen.futureheadmastershome.data.model.params.IndexParams;
import com.melnofen.futureheadmastershome.data.model.params.TrainClassListParams;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class IndexRepository extends RepositoryPair<HomeApi, IndexRemoteDataSource> {

	public static volatile IndexRepository instance;

	public static IndexRepository getInstance() {
		if (instance == null) {
			synchronized (IndexRepository.class) {
				if (instance == null) {
					// Double-checked creation: the instance is assigned under the class lock, and
					// the volatile field lets the unlocked check outside see it fully built.
					instance = new IndexRepository(HomeApi.getInstance(), IndexRemoteDataSource.getInstance());
				}
			}
		}
		return instance;
	}

	protected IndexRepository(HomeApi localSource, IndexRemoteDataSource remoteSource) {
		super(localSource, remoteSource);
	}

	public Observable<IndexResponse> loadIndex(IndexParams params) {
		return Observable.concat(localSource.getIndex(params),
				remoteSource.getIndex(params)
						.doOnNext(new Consumer<IndexResponse>() {
							@Override
							public void accept(IndexResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(IndexResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<IndexResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	/**
	 * The scheduler transformer is composed onto the concatenated stream, so it applies to the
	 * combined chain of both sources, not only to the remote one.
	 */
	public Observable<TrainClassListResponse> loadTrainClassList(TrainClassListParams params) {
		return Observable.concat(localSource.getTrainClassList(params),
				remoteSource.getTrainClassList(params)
						.doOnNext(new Consumer<TrainClassListResponse>() {
							@Override
							public void accept(TrainClassListResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(TrainClassListResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<TrainClassListResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

}
