/*
 * Fetches one summary detail through a shared instance built on two sources. The constructor puts
 * SummaryRemoteSource in the localSource slot, so it is queried first, and SummaryLocalSource is
 * used only when the first completes without emitting.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.SummaryRemoteSource;
import com.melnofen.futureheadmastershome.data.api2.SummaryLocalSource;
import com.melnofen.futureheadmastershome.data.model.params.SummaryDetailParams;
import com.melnofen.futureheadmastershome.data.model.response.SummaryDetailResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class SummaryRepository extends RepositoryPair<SummaryRemoteSource, SummaryLocalSource> {
    public static volatile SummaryRepository instance = null;

    /**
     * Double-checked locking over the volatile field, so concurrent first calls share one
     * instance.
     */
    public static SummaryRepository getInstance() {
        if (instance == null) {
            synchronized (SummaryRepository.class) {
                if (instance == null) {
                    // Despite its name, SummaryRemoteSource fills the localSource slot and is read
                    // first.
                    instance = new SummaryRepository(SummaryRemoteSource.getInstance(),
                            SummaryLocalSource.getInstance());
                }
            }
        }
        return instance;
    }

    protected SummaryRepository(SummaryRemoteSource localSource, SummaryLocalSource remoteSource) {
        super(localSource, remoteSource);
    }


    /**
     * One SummaryDetailResponse comes from the first source that emits. An error from
     * SummaryRemoteSource ends the stream without consulting SummaryLocalSource.
     */
    public Observable<SummaryDetailResponse> fetchSummaryDetail(SummaryDetailParams params) {
        return Observable.concat(
                localSource.getSummaryDetail(params),
                remoteSource.getSummaryDetail(params)
                        .doOnNext(new Consumer<SummaryDetailResponse>() {
                            @Override
                            public void accept(SummaryDetailResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }
}
