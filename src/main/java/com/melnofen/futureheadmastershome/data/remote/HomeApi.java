package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.IndexParams;
import com.melnofen.futureheadmastershome.data.model.params.TrainClassListParams;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.o;

/**
 * Single shared instance, created on first use by getInstance with double-checked locking on the
 * class object.
 */
public class HomeApi extends LocalSource {

    private static volatile HomeApi instance = null;

    private HomeApi() {
    }

    public static HomeApi getInstance() {
        // Fast path: once the instance exists, calls return it without taking the lock.
        if (instance == null) {
            synchronized (HomeApi.class) {
                if (instance == null) {
                    instance = new HomeApi();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a fresh l per call. Its callback does nothing but call e.a().
     */
    public l<IndexResponse> getIndex(final IndexParams params) {
        return l.create(new o<IndexResponse>() {
            @Override
            public void a(n<IndexResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<TrainClassListResponse> getTrainClassList(final TrainClassListParams params) {
        return l.create(new o<TrainClassListResponse>() {
            @Override
            public void a(n<TrainClassListResponse> e) throws Exception {
                e.a();
            }
        });
    }
}
