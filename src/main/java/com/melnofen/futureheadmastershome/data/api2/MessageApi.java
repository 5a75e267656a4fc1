/*
 * A singleton for message calls: the system messages and a total message result. Each is fetched
 * through ApiClient.getDefaultService() and returned as the service's Observable.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.SystemMessageParams;
import com.melnofen.futureheadmastershome.data.model.params.TotalMessageParams;
import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.melnofen.futureheadmastershome.data.model.response.TotalMessageResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

public class MessageApi extends RemoteSource {

	private static volatile MessageApi instance;
	private MessageApi() {
	}

	public static MessageApi getInstance() {
		if (instance == null) {
			synchronized (MessageApi.class) {
				// This runs at most once, under the class lock and after the second null check.
				if (instance == null) {
					instance = new MessageApi();
				}
			}
		}
		return instance;
	}
	public Observable<SystemMessageResponse> getSystemMessage(SystemMessageParams params){
		// The singular names here map to the service's plural getSystemMessages and, below,
		// getTotalMessages.
		return ApiClient.getDefaultService().getSystemMessages(params);
	}
	public Observable<TotalMessageResponse> getTotalMessage(TotalMessageParams params){
		return ApiClient.getDefaultService().getTotalMessages(params);
	}

}
