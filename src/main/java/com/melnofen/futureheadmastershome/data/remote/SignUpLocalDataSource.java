/*
 * A singleton created on first use whose signUp Observable completes at once with no item,
 * whatever params it is given.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.SignUpParams;
import com.melnofen.futureheadmastershome.data.model.response.SignUpResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 本地数据源：没有缓存，完成而不发数据，仓库随后向远端数据源取。
 */
public class SignUpLocalDataSource extends LocalSource {

    private static volatile SignUpLocalDataSource instance = null;

    private SignUpLocalDataSource() {
    }

    /**
     * Double-checked locking on the volatile field, so at most one instance is built across
     * threads.
     */
    public static SignUpLocalDataSource getInstance() {
        if (instance == null) {
            synchronized (SignUpLocalDataSource.class) {
                if (instance == null) {
                    instance = new SignUpLocalDataSource();
                }
            }
        }
        return instance;
    }

    /**
     * params is never read; each subscription builds a new emission that carries no data.
     */
    public Observable<SignUpResponse> signUp(final SignUpParams params) {
        return Observable.create(new ObservableOnSubscribe<SignUpResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SignUpResponse> e) throws Exception {
                // No onNext comes before onComplete, so no SignUpResponse ever comes from this
                // source.
                e.onComplete();
            }
        });
    }
}
