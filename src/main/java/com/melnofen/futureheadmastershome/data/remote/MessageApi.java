package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.SystemMessageParams;
import com.melnofen.futureheadmastershome.data.model.params.TotalMessageParams;
import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.melnofen.futureheadmastershome.data.model.response.TotalMessageResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.o;

/**
 * Lazily created singleton shared by all callers of getInstance.
 */
public class MessageApi extends LocalSource {

    /**
     * volatile so the double-checked read in getInstance sees a fully constructed instance.
     */
    private static volatile MessageApi instance = null;
    private MessageApi() {

    }

    public static MessageApi getInstance() {
        if (instance == null) {
            synchronized (MessageApi.class) {
                // Checked again inside the lock to stop racing threads from creating two
                // instances.
                if (instance == null) {
                    instance = new MessageApi();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new l per call. Its callback calls only e.a().
     */
    public l<SystemMessageResponse> getSystemMessage(final SystemMessageParams params) {
        return l.create(new o<SystemMessageResponse>() {
            @Override
            public void a(n<SystemMessageResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<TotalMessageResponse> getTotalMessage(final TotalMessageParams params) {
        return l.create(new o<TotalMessageResponse>() {
            @Override
            public void a(n<TotalMessageResponse> e) throws Exception {
                e.a();
            }
        });
    }
}
