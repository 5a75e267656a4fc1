/*
 * A singleton created on first use, extending RemoteSource, that requests summary details from the
 * server through ApiService.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.SummaryDetailParams;
import com.melnofen.futureheadmastershome.data.model.response.SummaryDetailResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

/**
 * 课程总结的第二个数据源（占 remoteSource 位）：经 ApiService 向服务器请求。
 */
public class SummaryLocalSource extends RemoteSource {

	private static volatile SummaryLocalSource instance;
	private SummaryLocalSource() {
	}

	/**
	 * Double-checked locking on the volatile field, so at most one instance is built across
	 * threads.
	 */
	public static SummaryLocalSource getInstance() {
		if (instance == null) {
			synchronized (SummaryLocalSource.class) {
				if (instance == null) {
					instance = new SummaryLocalSource();
				}
			}
		}
		return instance;
	}

	/**
	 * The service is looked up on each call, so the request goes to whatever base URL is current.
	 */
	public Observable<SummaryDetailResponse> getSummaryDetail(SummaryDetailParams params){
		return ApiClient.getDefaultService().getSummaryDetail(params);
	}
}
