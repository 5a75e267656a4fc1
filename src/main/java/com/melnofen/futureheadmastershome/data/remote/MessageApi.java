/*
 * Provides one lazily created instance whose two methods return system-message and total-message
 * requests as cold Observables; subscribing runs a callback that completes the stream without
 * emitting a response.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.SystemMessageParams;
import com.melnofen.futureheadmastershome.data.model.params.TotalMessageParams;
import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.melnofen.futureheadmastershome.data.model.response.TotalMessageResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MessageApi extends LocalSource {

    /**
     * volatile pairs with the double check in getInstance so other threads never obtain a partly
     * initialized MessageApi.
     */
    private static volatile MessageApi instance = null;
    private MessageApi() {

    }

    public static MessageApi getInstance() {
        if (instance == null) {
            synchronized (MessageApi.class) {
                // Rechecked under the lock so that threads that raced past the first check do not
                // create a second instance.
                if (instance == null) {
                    instance = new MessageApi();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new Observable per call. Its callback calls only e.onComplete().
     */
    public Observable<SystemMessageResponse> getSystemMessage(final SystemMessageParams params) {
        return Observable.create(new ObservableOnSubscribe<SystemMessageResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SystemMessageResponse> e) throws Exception {
                // Subscribers of getSystemMessage see only onComplete, so handlers waiting for a
                // SystemMessageResponse are never called.
                e.onComplete();
            }
        });
    }

    public Observable<TotalMessageResponse> getTotalMessage(final TotalMessageParams params) {
        return Observable.create(new ObservableOnSubscribe<TotalMessageResponse>() {
            @Override
            public void subscribe(ObservableEmitter<TotalMessageResponse> e) throws Exception {
                // count() on getTotalMessage emits 0, since completion comes with no
                // TotalMessageResponse before it.
                e.onComplete();
            }
        });
    }
}
