package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.HomeworkDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkListParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkReplyParams;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkListResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkReplyResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.o;

/**
 * Lazily created singleton. The private constructor leaves getInstance as the only entry point.
 */
public class HomeworkApi extends LocalSource {

    /**
     * This must stay volatile. Double-checked locking relies on it to publish the fully built
     * instance to readers outside the lock.
     */
    private static volatile HomeworkApi instance = null;

    private HomeworkApi() {
    }

    public static HomeworkApi getInstance() {
        if (instance == null) {
            synchronized (HomeworkApi.class) {
                // The second check under the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new HomeworkApi();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new l on every call. The callback calls only e.a() on the n it is given.
     */
    public l<HomeworkReplyResponse> replyHomework(final HomeworkReplyParams params) {
        return l.create(new o<HomeworkReplyResponse>() {
            @Override
            public void a(n<HomeworkReplyResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<HomeworkDetailResponse> getHomeworkDetail(final HomeworkDetailParams params) {
        return l.create(new o<HomeworkDetailResponse>() {
            @Override
            public void a(n<HomeworkDetailResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<HomeworkListResponse> getHomeworkList(final HomeworkListParams params) {
        return l.create(new o<HomeworkListResponse>() {
            @Override
            public void a(n<HomeworkListResponse> e) throws Exception {
                e.a();
            }
        });
    }
}
