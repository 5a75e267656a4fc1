/*
 * Wraps the course calls: list and detail lookups, reading and adding comments, and adding,
 * cancelling or checking a collection. Each method gets the service from
 * ApiClient.getDefaultService() at call time and returns its Observable as is. Nothing here
 * subscribes, retries or switches threads.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.AddCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.AddCommentParams;
import com.melnofen.futureheadmastershome.data.model.params.CancelCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.CommentListParams;
import com.melnofen.futureheadmastershome.data.model.params.CourseDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.CourseListParams;
import com.melnofen.futureheadmastershome.data.model.params.IsCollectionParams;
import com.melnofen.futureheadmastershome.data.model.response.AddCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.AddCommentResponse;
import com.melnofen.futureheadmastershome.data.model.response.CancelCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.CommentListResponse;
import com.melnofen.futureheadmastershome.data.model.response.CourseDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.melnofen.futureheadmastershome.data.model.response.IsCollectionResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

public class CourseApi extends RemoteSource {

	/**
	 * volatile pairs with the unlocked read in getInstance, so a half-built object is never seen.
	 */
	private static volatile CourseApi instance;
	private CourseApi() {
	}

	public static CourseApi getInstance() {
		if (instance == null) {
			synchronized (CourseApi.class) {
				// Only the first thread to take the lock sees null here and builds the instance;
				// later threads find it already set.
				if (instance == null) {
					instance = new CourseApi();
				}
			}
		}
		return instance;
	}
	public Observable<CourseListResponse> getCourseList(CourseListParams params){
		return ApiClient.getDefaultService().getCourseList(params);
	}

	public Observable<CourseDetailResponse> getCourseDetail(CourseDetailParams params){
		return ApiClient.getDefaultService().getCourseDetail(params);
	}

	/**
	 * This is the read side of comments. addComment writes one, and nothing here refreshes a list
	 * that was already fetched.
	 */
	public Observable<CommentListResponse> getCommentList(CommentListParams params){
		return ApiClient.getDefaultService().getCommentList(params);
	}

	public Observable<AddCommentResponse> addComment(AddCommentParams params){
		return ApiClient.getDefaultService().addComment(params);
	}
	/**
	 * There is no toggle: the caller picks addCollection or cancelCollection itself, for example
	 * after reading the current state with isCollection.
	 */
	public  Observable<AddCollectionResponse> addCollection(AddCollectionParams params){
		return ApiClient.getDefaultService().addCollection(params);
	}
	public  Observable<CancelCollectionResponse> cancelCollection(CancelCollectionParams params){
		return ApiClient.getDefaultService().cancelCollection(params);
	}
	/**
	 * Named isCollection here, but it forwards to checkCollection on the service.
	 */
	public  Observable<IsCollectionResponse> isCollection(IsCollectionParams params){
		return ApiClient.getDefaultService().checkCollection(params);
	}

}
