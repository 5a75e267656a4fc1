/*
 * A singleton created on first use that forwards sign-up requests to the ApiService for the
 * current server URL.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.SignUpParams;
import com.melnofen.futureheadmastershome.data.model.response.SignUpResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

/**
 * 远端数据源：经 ApiService 向服务器请求。
 */
public class SignUpRemoteDataSource extends RemoteSource {

	private static volatile SignUpRemoteDataSource instance;
	private SignUpRemoteDataSource() {
	}

	/**
	 * Double-checked locking on the volatile field, so at most one instance is built across
	 * threads.
	 */
	public static SignUpRemoteDataSource getInstance() {
		if (instance == null) {
			synchronized (SignUpRemoteDataSource.class) {
				if (instance == null) {
					instance = new SignUpRemoteDataSource();
				}
			}
		}
		return instance;
	}

	/**
	 * The service is looked up on each call, so a base URL change applies to the next sign-up.
	 */
	public Observable<SignUpResponse> signUp(SignUpParams params){
		return ApiClient.getDefaultService().signUp(params);
	}
}
