/*
 * Keeps a single lazily built instance that returns index and training-class-list requests as cold
 * Observables; each subscription runs a callback that completes the stream without emitting a
 * response.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.IndexParams;
import com.melnofen.futureheadmastershome.data.model.params.TrainClassListParams;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class HomeApi extends LocalSource {

    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully
     * constructed HomeApi.
     */
    private static volatile HomeApi instance = null;

    private HomeApi() {
    }

    public static HomeApi getInstance() {
        if (instance == null) {
            synchronized (HomeApi.class) {
                // The inner check ensures only one thread creates the instance when several pass
                // the outer check together.
                if (instance == null) {
                    instance = new HomeApi();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a fresh Observable per call. Its callback does nothing but call e.onComplete().
     */
    public Observable<IndexResponse> getIndex(final IndexParams params) {
        return Observable.create(new ObservableOnSubscribe<IndexResponse>() {
            @Override
            public void subscribe(ObservableEmitter<IndexResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public Observable<TrainClassListResponse> getTrainClassList(final TrainClassListParams params) {
        return Observable.create(new ObservableOnSubscribe<TrainClassListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<TrainClassListResponse> e) throws Exception {
                // A subscriber to getTrainClassList receives onComplete with no
                // TrainClassListResponse before it.
                e.onComplete();
            }
        });
    }
}
