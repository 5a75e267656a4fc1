/*
 * Fetches system messages and total message data through a shared instance pairing two types both
 * named MessageApi, taken from different packages. This is why the second one is always written
 * fully qualified. Each fetch concatenates localSource then remoteSource and keeps the first item,
 * so remoteSource is subscribed only when localSource completes empty.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.MessageApi;
import com.melnofen.futureheadmastershome.data.model.params.SystemMessageParams;
import com.melnofen.futureheadmastershome.data.model.params.TotalMessageParams;
import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.melnofen.futureheadmastershome.data.model.response.TotalMessageResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class MessageRepository extends RepositoryPair<MessageApi, com.melnofen.futureheadmastershome.data.api2.MessageApi> {

    /**
     * Volatile so the double-checked read in getInstance never sees a half-built repository.
     */
    public static volatile MessageRepository instance = null;

    /**
     * The second null check inside the lock keeps racing first callers from creating two
     * instances.
     */
    public static MessageRepository getInstance() {
        if (instance == null) {
            synchronized (MessageRepository.class) {
                if (instance == null) {
                    // The MessageApi from the data.remote package goes into the localSource slot
                    // and is read first.
                    instance = new MessageRepository(MessageApi.getInstance(),
                            com.melnofen.futureheadmastershome.data.api2.MessageApi.getInstance());
                }
            }
        }
        return instance;
    }

    protected MessageRepository(MessageApi localSource, com.melnofen.futureheadmastershome.data.api2.MessageApi remoteSource) {

        super(localSource, remoteSource);
    }

    /**
     * Returns the first SystemMessageResponse emitted. An error from localSource is passed on
     * without trying remoteSource.
     */
    public Observable<SystemMessageResponse> fetchSystemMessage(SystemMessageParams params) {
        return Observable.concat(
                localSource.getSystemMessage(params),
                remoteSource.getSystemMessage(params)
                        .doOnNext(new Consumer<SystemMessageResponse>() {
                            // Sees only responses from the fallback source.
                            @Override
                            public void accept(SystemMessageResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }

    /**
     * Same local-first, single-item rule; both sources empty ends in NoSuchElementException.
     */
    public Observable<TotalMessageResponse> fetchTotalMessage(TotalMessageParams params) {
        return Observable.concat(
                localSource.getTotalMessage(params),
                remoteSource.getTotalMessage(params)
                        .doOnNext(new Consumer<TotalMessageResponse>() {
                            @Override
                            public void accept(TotalMessageResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }
}
