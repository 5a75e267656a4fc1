/*
 * A singleton created on first use that forwards search requests to the ApiService for the current
 * server URL.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.SearchParams;
import com.melnofen.futureheadmastershome.data.model.response.SearchResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

/**
 * 远端数据源：经 ApiService 向服务器请求。
 */
public class SearchRemoteDataSource extends RemoteSource {

	private static volatile SearchRemoteDataSource instance;
	private SearchRemoteDataSource() {
	}

	/**
	 * Double-checked locking on the volatile field, so at most one instance is built across
	 * threads.
	 */
	public static SearchRemoteDataSource getInstance() {
		if (instance == null) {
			synchronized (SearchRemoteDataSource.class) {
				if (instance == null) {
					instance = new SearchRemoteDataSource();
				}
			}
		}
		return instance;
	}

	/**
	 * The service is looked up on each call, so a base URL change applies to the next search.
	 */
	public Observable<SearchResponse> search(SearchParams params){
		return ApiClient.getDefaultService().search(params);
	}
}
