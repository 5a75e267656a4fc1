/*
 * A singleton for homework calls: listing homework, fetching one homework's detail and submitting
 * a reply. Each method forwards its params to the default service from ApiClient and returns that
 * Observable unchanged. Subscription and threading are left to the caller.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkListParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkReplyParams;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkListResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkReplyResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

public class HomeworkApi extends RemoteSource {

	/**
	 * This is volatile so that a thread reading it outside the lock sees a fully built instance.
	 */
	private static volatile HomeworkApi instance;
	private HomeworkApi() {
	}

	public static HomeworkApi getInstance() {
		if (instance == null) {
			synchronized (HomeworkApi.class) {
				if (instance == null) {
					instance = new HomeworkApi();
				}
			}
		}
		return instance;
	}
	/**
	 * Named replyHomework here, but it forwards to submitHomeworkReply on the service.
	 */
	public Observable<HomeworkReplyResponse> replyHomework(HomeworkReplyParams params){
		return ApiClient.getDefaultService().submitHomeworkReply(params);
	}
	public Observable<HomeworkDetailResponse> getHomeworkDetail(HomeworkDetailParams params){
		return ApiClient.getDefaultService().getHomeworkDetail(params);
	}
	public Observable<HomeworkListResponse> getHomeworkList(HomeworkListParams params){
		// Takes HomeworkListParams as given; no defaults or paging values are filled in here.
		return ApiClient.getDefaultService().getHomeworkList(params);
	}


}
