/*
 * A singleton created on first use that forwards banner requests to the ApiService for the current
 * server URL.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.BannerParams;
import com.melnofen.futureheadmastershome.data.model.response.BannerResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

/**
 * 远端数据源：经 ApiService 向服务器请求。
 */
public class BannerRemoteDataSource extends RemoteSource {

	private static volatile BannerRemoteDataSource instance;
	private BannerRemoteDataSource() {
	}

	/**
	 * Double-checked locking on the volatile field, so at most one instance is built across
	 * threads.
	 */
	public static BannerRemoteDataSource getInstance() {
		if (instance == null) {
			synchronized (BannerRemoteDataSource.class) {
				if (instance == null) {
					instance = new BannerRemoteDataSource();
				}
			}
		}
		return instance;
	}

	/**
	 * The service is looked up on each call, so a base URL change applies to the next request.
	 */
	public Observable<BannerResponse> getBanners(BannerParams params){
		return ApiClient.getDefaultService().getBanners(params);
	}
}
