/*
 * Gives the account calls (registration, verification code and password update) one shared entry
 * point. Each method passes its params object to the service from ApiClient.getDefaultService()
 * and returns that call's Observable. It adds no scheduling or error handling, so the caller
 * subscribes and chooses threads.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdatePasswordParams;
import com.melnofen.futureheadmastershome.data.model.response.GetVerifyCodeResponse;
import com.melnofen.futureheadmastershome.data.model.response.RegisterResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdatePasswordResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

public class AccountApi extends RemoteSource {

	/**
	 * This is volatile so that a thread seeing a non-null value also sees a fully built object,
	 * which the unlocked first check in getInstance depends on.
	 */
	private static volatile AccountApi instance;
	private AccountApi() {
	}

	public static AccountApi getInstance() {
		if (instance == null) {
			synchronized (AccountApi.class) {
				if (instance == null) {
					instance = new AccountApi();
				}
			}
		}
		return instance;
	}
	public Observable<RegisterResponse> register(RegisterParams params){
		return ApiClient.getDefaultService().register(params);
	}
	public Observable<GetVerifyCodeResponse> getVerifyCode(GetVerifyCodeParams params){
		return ApiClient.getDefaultService().getVerifyCode(params);
	}
	public Observable<UpdatePasswordResponse> updatePassword(UpdatePasswordParams params){
		return ApiClient.getDefaultService().updatePassword(params);
	}


}
