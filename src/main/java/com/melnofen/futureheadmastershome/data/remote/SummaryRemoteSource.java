/*
 * A singleton created on first use, extending LocalSource, whose getSummaryDetail Observable
 * completes at once with no item, whatever params it is given.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.SummaryDetailParams;
import com.melnofen.futureheadmastershome.data.model.response.SummaryDetailResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 课程总结的第一个数据源（占 localSource 位）：没有缓存，完成而不发数据。
 */
public class SummaryRemoteSource extends LocalSource {

    private static volatile SummaryRemoteSource instance = null;

    private SummaryRemoteSource() {
    }

    /**
     * Double-checked locking on the volatile field, so at most one instance is built across
     * threads.
     */
    public static SummaryRemoteSource getInstance() {
        if (instance == null) {
            synchronized (SummaryRemoteSource.class) {
                if (instance == null) {
                    instance = new SummaryRemoteSource();
                }
            }
        }
        return instance;
    }

    /**
     * params is never read; each subscription builds a new emission that carries no data.
     */
    public Observable<SummaryDetailResponse> getSummaryDetail(final SummaryDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<SummaryDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SummaryDetailResponse> e) throws Exception {
                // No onNext comes before onComplete, so no SummaryDetailResponse ever comes from
                // this source.
                e.onComplete();
            }
        });
    }
}
