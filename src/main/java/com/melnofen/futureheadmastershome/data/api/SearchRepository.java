/*
 * Runs searches against SearchLocalDataSource and then SearchRemoteDataSource, passing on just the
 * first SearchResponse either one emits, as a single-item Observable.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.SearchLocalDataSource;
import com.melnofen.futureheadmastershome.data.api2.SearchRemoteDataSource;
import com.melnofen.futureheadmastershome.data.model.params.SearchParams;
import com.melnofen.futureheadmastershome.data.model.response.SearchResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class SearchRepository extends RepositoryPair<SearchLocalDataSource, SearchRemoteDataSource> {

	/**
	 * Set by getInstance on first use and shared by later callers.
	 */
	public static volatile SearchRepository instance;

	public static SearchRepository getInstance() {
		if (instance == null) {
			synchronized (SearchRepository.class) {
				if (instance == null) {
					instance = new SearchRepository(SearchLocalDataSource.getInstance(), SearchRemoteDataSource.getInstance());
				}
			}
		}
		return instance;
	}

	protected SearchRepository(SearchLocalDataSource localSource, SearchRemoteDataSource remoteSource) {
		super(localSource, remoteSource);
	}

	/**
	 * A search whose local source completes empty falls through to SearchRemoteDataSource. If that
	 * also completes empty, the subscriber receives NoSuchElementException rather than an empty
	 * completion.
	 */
	public Observable<SearchResponse> search(SearchParams params) {
		return Observable.concat(localSource.search(params),
				remoteSource.search(params)
						.doOnNext(new Consumer<SearchResponse>() {
							// Sees only remote search results, each before firstOrError takes the
							// first.
							@Override
							public void accept(SearchResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(SearchResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<SearchResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

}
