/*
 * A singleton created on first use whose getPrepare Observable completes at once with no item,
 * whatever params it is given.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.GetPrepareParams;
import com.melnofen.futureheadmastershome.data.model.response.GetPrepareResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 本地数据源：没有缓存，完成而不发数据，仓库随后向远端数据源取。
 */
public class PrepareLocalDataSource extends LocalSource {

    private static volatile PrepareLocalDataSource instance = null;

    private PrepareLocalDataSource() {
    }

    /**
     * Double-checked locking on the volatile field, so at most one instance is built across
     * threads.
     */
    public static PrepareLocalDataSource getInstance() {
        if (instance == null) {
            synchronized (PrepareLocalDataSource.class) {
                if (instance == null) {
                    instance = new PrepareLocalDataSource();
                }
            }
        }
        return instance;
    }

    /**
     * params is never read; each subscription builds a new emission that carries no data.
     */
    public Observable<GetPrepareResponse> getPrepare(final GetPrepareParams params) {
        return Observable.create(new ObservableOnSubscribe<GetPrepareResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetPrepareResponse> e) throws Exception {
                // No onNext comes before onComplete, so a subscriber waiting for a
                // GetPrepareResponse receives none from this source.
                e.onComplete();
            }
        });
    }
}
