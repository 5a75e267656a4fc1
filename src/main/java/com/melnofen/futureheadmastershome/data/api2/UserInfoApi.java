/*
 * A singleton for reading and updating user info. Both methods forward their params to
 * ApiClient.getDefaultService() and return its Observable with no added handling.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.GetUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdateUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdateUserInfoResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

public class UserInfoApi extends RemoteSource {

	private static volatile UserInfoApi instance;
	private UserInfoApi() {
	}

	public static UserInfoApi getInstance() {
		if (instance == null) {
			synchronized (UserInfoApi.class) {
				if (instance == null) {
					instance = new UserInfoApi();
				}
			}
		}
		return instance;
	}
	/**
	 * The update result is not fed back into getUserInfo here, so callers that need fresh data
	 * must call it again.
	 */
	public Observable<UpdateUserInfoResponse> updateUserInfo(UpdateUserInfoParams params){
		return ApiClient.getDefaultService().updateUserInfo(params);
	}
	/**
	 * The result type is AppLoginResponse rather than a dedicated user-info type, so callers read
	 * the user data through that response class.
	 */
	public Observable<AppLoginResponse> getUserInfo(GetUserInfoParams params){
		return ApiClient.getDefaultService().getUserInfo(params);
	}


}
