/*
 * A singleton created on first use whose search Observable completes at once with no item,
 * whatever params it is given.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.SearchParams;
import com.melnofen.futureheadmastershome.data.model.response.SearchResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 本地数据源：没有缓存，完成而不发数据，仓库随后向远端数据源取。
 */
public class SearchLocalDataSource extends LocalSource {

    private static volatile SearchLocalDataSource instance = null;

    private SearchLocalDataSource() {
    }

    /**
     * Double-checked locking on the volatile field, so at most one instance is built across
     * threads.
     */
    public static SearchLocalDataSource getInstance() {
        if (instance == null) {
            synchronized (SearchLocalDataSource.class) {
                if (instance == null) {
                    instance = new SearchLocalDataSource();
                }
            }
        }
        return instance;
    }

    /**
     * params is never read; each subscription builds a new emission that carries no data.
     */
    public Observable<SearchResponse> search(final SearchParams params) {
        return Observable.create(new ObservableOnSubscribe<SearchResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SearchResponse> e) throws Exception {
                // No onNext comes before onComplete, so no SearchResponse ever comes from this
                // source.
                e.onComplete();
            }
        });
    }
}
