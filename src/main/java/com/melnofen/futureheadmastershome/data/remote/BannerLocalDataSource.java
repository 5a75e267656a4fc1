/*
 * A singleton created on first use whose getBanners Observable completes at once with no item,
 * whatever params it is given.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.BannerParams;
import com.melnofen.futureheadmastershome.data.model.response.BannerResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 本地数据源：没有缓存，完成而不发数据，仓库随后向远端数据源取。
 */
public class BannerLocalDataSource extends LocalSource {

    private static volatile BannerLocalDataSource instance = null;

    private BannerLocalDataSource() {
    }

    /**
     * Double-checked locking on the volatile field, so at most one instance is built across
     * threads.
     */
    public static BannerLocalDataSource getInstance() {
        if (instance == null) {
            synchronized (BannerLocalDataSource.class) {
                if (instance == null) {
                    instance = new BannerLocalDataSource();
                }
            }
        }
        return instance;
    }

    /**
     * params is never read; each subscription builds a new emission that carries no data.
     */
    public Observable<BannerResponse> getBanners(final BannerParams params) {
        return Observable.create(new ObservableOnSubscribe<BannerResponse>() {
            @Override
            public void subscribe(ObservableEmitter<BannerResponse> e) throws Exception {
                // No onNext comes before onComplete, so a subscriber waiting for a BannerResponse
                // receives none from this source.
                e.onComplete();
            }
        });
    }
}
