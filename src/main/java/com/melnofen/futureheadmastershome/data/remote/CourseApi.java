/*
 * Offers course requests (lists, detail, comments, adding comments, adding and cancelling
 * collections, and checking collection status) from one lazily created instance reached via
 * getInstance. Each method returns a cold Observable typed to its response class. Subscribing runs
 * the callback, which completes the stream with no item, so isCollection, for example, never
 * delivers an IsCollectionResponse. The methods touch no fields, so they share no state and may be
 * called in any order.
 */
package com.melnofen.futureheadmastershome.data.remote;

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
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CourseApi extends LocalSource {

    /**
     * volatile makes the write in getInstance visible to readers at the unlocked first check, so
     * no thread sees a partly built CourseApi.
     */
    private static volatile CourseApi instance = null;

    private CourseApi() {
    }

    public static CourseApi getInstance() {
        if (instance == null) {
            synchronized (CourseApi.class) {
                 // Repeated inside the lock so that racing threads that both passed the outer
                 // check create only one CourseApi.
                 if (instance == null) {
                     instance = new CourseApi();
                 }
            }
        }
        return instance;
    }

    /**
     * Each call returns a new Observable built around a callback whose only step is e.onComplete() on the emitter it
     * receives.
     */
    public Observable<CourseListResponse> getCourseList(final CourseListParams params) {
        return Observable.create(new ObservableOnSubscribe<CourseListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<CourseListResponse> e) throws Exception {
                // Every subscription reruns this callback; two subscribers to one returned
                // Observable each get their own completion.
                e.onComplete();
            }
        });
    }

    public Observable<CourseDetailResponse> getCourseDetail(final CourseDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<CourseDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<CourseDetailResponse> e) throws Exception {
                // Completion with no onNext means subscribers expecting a CourseDetailResponse
                // must cope with an empty stream, or firstOrError raises NoSuchElementException.
                e.onComplete();
            }
        });
    }

    public Observable<CommentListResponse> getCommentList(final CommentListParams params) {
        return Observable.create(new ObservableOnSubscribe<CommentListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<CommentListResponse> e) throws Exception {
                // Items for subscribers must be emitted before this line; once completed, the
                // emitter discards later onNext calls.
                e.onComplete();
            }
        });
    }

    /**
     * This follows the same shape as the other methods here: a new Observable per call, and a callback that
     * calls only e.onComplete().
     */
    public Observable<AddCommentResponse> addComment(final AddCommentParams params) {
        return Observable.create(new ObservableOnSubscribe<AddCommentResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AddCommentResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public Observable<AddCollectionResponse> addCollection(final AddCollectionParams params) {
        return Observable.create(new ObservableOnSubscribe<AddCollectionResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AddCollectionResponse> e) throws Exception {
                // A chain that concatenates addCollection with other calls proceeds at once, since
                // this stream completes immediately.
                e.onComplete();
            }
        });
    }

    public Observable<CancelCollectionResponse> cancelCollection(final CancelCollectionParams params) {
        return Observable.create(new ObservableOnSubscribe<CancelCollectionResponse>() {
            @Override
            public void subscribe(ObservableEmitter<CancelCollectionResponse> e) throws Exception {
                // defaultIfEmpty downstream is the only way this stream yields a
                // CancelCollectionResponse.
                e.onComplete();
            }
        });
    }


    public Observable<IsCollectionResponse> isCollection(final IsCollectionParams params) {
        return Observable.create(new ObservableOnSubscribe<IsCollectionResponse>() {
            @Override
            public void subscribe(ObservableEmitter<IsCollectionResponse> e) throws Exception {
                // The same empty completion here means a caller checking collection status
                // receives no IsCollectionResponse value to test.
                e.onComplete();
            }
        });
    }
}
