/*
 * A singleton created on first use for the two login calls, one by password and one by
 * verification code, both returning an AppLoginResponse.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.AppLoginParams;
import com.melnofen.futureheadmastershome.data.model.params.VerifyCodeLoginParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

/**
 * 远端数据源：经 ApiService 向服务器请求。
 */
public class LoginRemoteDataSource extends RemoteSource {

	private static volatile LoginRemoteDataSource instance;
	private LoginRemoteDataSource() {
	}

	/**
	 * Double-checked locking on the volatile field, so at most one instance is built across
	 * threads.
	 */
	public static LoginRemoteDataSource getInstance() {
		if (instance == null) {
			synchronized (LoginRemoteDataSource.class) {
				if (instance == null) {
					instance = new LoginRemoteDataSource();
				}
			}
		}
		return instance;
	}

	public Observable<AppLoginResponse> appLogin(AppLoginParams params){
		return ApiClient.getDefaultService().appLogin(params);
	}

	/**
	 * Maps to ApiService.loginByVerifyCode. The response type matches appLogin, so callers can
	 * handle both results the same way.
	 */
	public Observable<AppLoginResponse> verifyCodeLogin(VerifyCodeLoginParams params){
		return ApiClient.getDefaultService().loginByVerifyCode(params);
	}
}
