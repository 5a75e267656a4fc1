/*
 * A singleton created on first use that forwards home-page index and training-class list requests
 * to the ApiService.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.IndexParams;
import com.melnofen.futureheadmastershome.data.model.params.TrainClassListParams;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

/**
 * 远端数据源：经 ApiService 向服务器请求。
 */
public class IndexRemoteDataSource extends RemoteSource {

	private static volatile IndexRemoteDataSource instance;
	private IndexRemoteDataSource() {
	}

	/**
	 * Double-checked locking on the volatile field, so at most one instance is built across
	 * threads.
	 */
	public static IndexRemoteDataSource getInstance() {
		if (instance == null) {
			synchronized (IndexRemoteDataSource.class) {
				if (instance == null) {
					instance = new IndexRemoteDataSource();
				}
			}
		}
		return instance;
	}

	/**
	 * Fetches ApiClient's service on each call, so both methods follow the current base URL.
	 */
	public Observable<IndexResponse> getIndex(IndexParams params){
		return ApiClient.getDefaultService().getIndex(params);
	}

	/**
	 * Returns the Retrofit Observable unsubscribed; no request is sent until the caller
	 * subscribes.
	 */
	public Observable<TrainClassListResponse> getTrainClassList(TrainClassListParams params){
		return ApiClient.getDefaultService().getTrainClassList(params);
	}
}
