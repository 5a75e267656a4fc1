/*
 * A singleton with one call, getPrepare, which passes GetPrepareParams to the default service's
 * getPrepareDetail and returns its Observable unchanged.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.GetPrepareParams;
import com.melnofen.futureheadmastershome.data.model.response.GetPrepareResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

public class PrepareApi extends RemoteSource {

	/**
	 * volatile lets the double-checked lazy creation in getInstance publish a complete object.
	 */
	private static volatile PrepareApi instance;
	private PrepareApi() {
	}

	public static PrepareApi getInstance() {
		if (instance == null) {
			synchronized (PrepareApi.class) {
				if (instance == null) {
					instance = new PrepareApi();
				}
			}
		}
		return instance;
	}
	public Observable<GetPrepareResponse> getPrepare(GetPrepareParams params){
		return ApiClient.getDefaultService().getPrepareDetail(params);
	}


}
