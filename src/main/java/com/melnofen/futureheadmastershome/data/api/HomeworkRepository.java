/*
 * Serves homework replies, details and lists from a HomeworkApi pair, with the remote-package one
 * in the local slot and the api2 one in the remote slot, each as an Observable of one response.
 * The local-slot result is used when it emits; otherwise the api2 result is used. When neither
 * emits, the caller gets NoSuchElementException.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.HomeworkApi;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkListParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkReplyParams;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkListResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkReplyResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class HomeworkRepository extends RepositoryPair<HomeworkApi, com.melnofen.futureheadmastershome.data.api2.HomeworkApi> {

	public static volatile HomeworkRepository instance;

	/**
	 * Both HomeworkApi singletons are fetched only on a call that finds no instance; later calls
	 * reuse the pair captured then.
	 */
	public static HomeworkRepository getInstance() {
		if (instance == null) {
			synchronized (HomeworkRepository.class) {
				if (instance == null) {
					instance = new HomeworkRepository(HomeworkApi.getInstance(), com.melnofen.futureheadmastershome.data.api2.HomeworkApi.getInstance());
				}
			}
		}
		return instance;
	}

	protected HomeworkRepository(HomeworkApi localSource, com.melnofen.futureheadmastershome.data.api2.HomeworkApi remoteSource) {
		super(localSource, remoteSource);
	}

	/**
	 * The reply params go to the local-slot source first. The api2 replyHomework is subscribed
	 * only after that source completes without emitting, so a reply produces at most one delivered
	 * response.
	 */
	public Observable<HomeworkReplyResponse> replyHomework(HomeworkReplyParams params) {
		return Observable.concat(localSource.replyHomework(params),
				remoteSource.replyHomework(params)
						.doOnNext(new Consumer<HomeworkReplyResponse>() {
							@Override
							public void accept(HomeworkReplyResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(HomeworkReplyResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<HomeworkReplyResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	public Observable<HomeworkDetailResponse> loadHomeworkDetail(HomeworkDetailParams params) {
		return Observable.concat(localSource.getHomeworkDetail(params),
				remoteSource.getHomeworkDetail(params)
						.doOnNext(new Consumer<HomeworkDetailResponse>() {
							@Override
							public void accept(HomeworkDetailResponse response) throws Exception {
								// Called with each api2 detail response before it is handed on to
								// firstOrError.
								this.handleResponse(response);
							}

							public void handleResponse(HomeworkDetailResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<HomeworkDetailResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	/**
	 * Example: the local-slot list completes empty and the api2 list emits L1 then L2. The caller
	 * gets L1 and completion, and the api2 stream is disposed after L1.
	 */
	public Observable<HomeworkListResponse> loadHomeworkList(HomeworkListParams params) {
		return Observable.concat(localSource.getHomeworkList(params),
				remoteSource.getHomeworkList(params)
						.doOnNext(new Consumer<HomeworkListResponse>() {
							@Override
							public void accept(HomeworkListResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(HomeworkListResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<HomeworkListResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

}
