/*
 * Holds one shared instance that returns homework requests (replying, fetching detail and fetching
 * the list) as cold Observables. A call only builds the Observable; the callback runs on
 * subscription and completes immediately, so no response object reaches subscribers. getInstance
 * is the only entry point, and the methods share no state.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.HomeworkDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkListParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkReplyParams;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkListResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkReplyResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class HomeworkApi extends LocalSource {

    /**
     * volatile so threads reading the field outside the lock never see a reference to an
     * unfinished HomeworkApi.
     */
    private static volatile HomeworkApi instance = null;

    private HomeworkApi() {
    }

    public static HomeworkApi getInstance() {
        // Skips the lock on every call after the instance exists.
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
     * Builds a new Observable on every call. The callback calls only e.onComplete() on the emitter it is given.
     */
    public Observable<HomeworkReplyResponse> replyHomework(final HomeworkReplyParams params) {
        return Observable.create(new ObservableOnSubscribe<HomeworkReplyResponse>() {
            @Override
            public void subscribe(ObservableEmitter<HomeworkReplyResponse> e) throws Exception {
                // Data for subscribers would have to go through e.onNext before this call, since
                // RxJava ignores onNext after completion.
                e.onComplete();
            }
        });
    }

    public Observable<HomeworkDetailResponse> getHomeworkDetail(final HomeworkDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<HomeworkDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<HomeworkDetailResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public Observable<HomeworkListResponse> getHomeworkList(final HomeworkListParams params) {
        return Observable.create(new ObservableOnSubscribe<HomeworkListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<HomeworkListResponse> e) throws Exception {
                // firstOrError on getHomeworkList fails with NoSuchElementException, since the
                // stream completes empty.
                e.onComplete();
            }
        });
    }
}
