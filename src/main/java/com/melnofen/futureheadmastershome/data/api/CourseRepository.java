/*
 * Routes seven course operations through the same two-source pattern: list, detail, comment list,
 * adding a comment, and adding, cancelling and checking a collection. CourseApi from the remote
 * package sits in the local slot and CourseApi from api2 in the remote slot. Each method
 * concatenates the local call before the remote call and reduces the result to its first item, so
 * a local-slot source that emits a value keeps the remote one from being subscribed. Reads and
 * writes follow the same rule.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.CourseApi;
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
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class CourseRepository extends RepositoryPair<CourseApi, com.melnofen.futureheadmastershome.data.api2.CourseApi> {

	/**
	 * Holds the lazily built shared repository; volatile makes the double-checked creation in
	 * getInstance publish a fully constructed object.
	 */
	public static volatile CourseRepository instance;

	public static CourseRepository getInstance() {
		if (instance == null) {
			synchronized (CourseRepository.class) {
				if (instance == null) {
					instance = new CourseRepository(CourseApi.getInstance(), com.melnofen.futureheadmastershome.data.api2.CourseApi.getInstance());
				}
			}
		}
		return instance;
	}

	/**
	 * Protected, so getInstance is the usual way in, but subclasses and classes in this package
	 * can build their own pair from other CourseApi instances.
	 */
	protected CourseRepository(CourseApi localSource, com.melnofen.futureheadmastershome.data.api2.CourseApi remoteSource) {
		super(localSource, remoteSource);
	}

	/**
	 * Only the first CourseListResponse reaches the caller: if a source emitted several responses,
	 * every item after the first would be discarded.
	 */
	public Observable<CourseListResponse> loadCourseList(CourseListParams params) {
		return Observable.concat(localSource.getCourseList(params),
				remoteSource.getCourseList(params)
						.doOnNext(new Consumer<CourseListResponse>() {
							@Override
							public void accept(CourseListResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(CourseListResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<CourseListResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	/**
	 * The detail is looked up with the same params in both sources. If the local-slot source
	 * completes empty, the detail comes from the api2 CourseApi instead.
	 */
	public Observable<CourseDetailResponse> loadCourseDetail(CourseDetailParams params) {
		return Observable.concat(localSource.getCourseDetail(params),
				remoteSource.getCourseDetail(params)
						.doOnNext(new Consumer<CourseDetailResponse>() {
							@Override
							public void accept(CourseDetailResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(CourseDetailResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<CourseDetailResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	public Observable<CommentListResponse> loadCommentList(CommentListParams params) {
		return Observable.concat(localSource.getCommentList(params),
				remoteSource.getCommentList(params)
						.doOnNext(new Consumer<CommentListResponse>() {
							// Runs for each item the remote-slot source emits, before firstOrError
							// sees it. Items from the local-slot source bypass it, because
							// doOnNext wraps only the remote call.
							@Override
							public void accept(CommentListResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(CommentListResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<CommentListResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	/**
	 * A write such as addComment also stops at the first source that emits. When the local-slot
	 * call emits a response, the api2 addComment Observable, though already created here, is never
	 * subscribed.
	 */
	public Observable<AddCommentResponse> addComment(AddCommentParams params) {
		return Observable.concat(localSource.addComment(params),
				remoteSource.addComment(params)
						.doOnNext(new Consumer<AddCommentResponse>() {
							@Override
							public void accept(AddCommentResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(AddCommentResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<AddCommentResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	/**
	 * addCollection and cancelCollection build separate chains, so calling one and then the other
	 * subscribes their sources independently; nothing in this class orders or merges them.
	 */
	public Observable<AddCollectionResponse> addCollection(AddCollectionParams params) {
		return Observable.concat(localSource.addCollection(params),
				remoteSource.addCollection(params)
						.doOnNext(new Consumer<AddCollectionResponse>() {
							@Override
							public void accept(AddCollectionResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(AddCollectionResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<AddCollectionResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	public Observable<CancelCollectionResponse> cancelCollection(CancelCollectionParams params) {
		return Observable.concat(localSource.cancelCollection(params),
				remoteSource.cancelCollection(params)
						.doOnNext(new Consumer<CancelCollectionResponse>() {
							@Override
							public void accept(CancelCollectionResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(CancelCollectionResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<CancelCollectionResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

	/**
	 * If the local-slot isCollection errors, the error goes straight to the subscriber, because
	 * concat without delayed errors does not fall back to the remote source.
	 */
	public Observable<IsCollectionResponse> isCollection(IsCollectionParams params) {
		return Observable.concat(localSource.isCollection(params),
				remoteSource.isCollection(params)
						.doOnNext(new Consumer<IsCollectionResponse>() {
							@Override
							public void accept(IsCollectionResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(IsCollectionResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<IsCollectionResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

}
