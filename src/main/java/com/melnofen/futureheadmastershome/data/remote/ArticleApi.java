/*
 * Holds one lazily created instance that returns article-list requests as a cold Observable; each
 * subscription runs the callback again, and the stream completes without emitting an
 * ArticleListResponse.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.ArticleListParams;
import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ArticleApi extends LocalSource {

    private static volatile ArticleApi instance = null;

    private ArticleApi() {
    }

    public static ArticleApi getInstance() {
        // The unlocked check lets every call after the first return without taking the class lock.
        if (instance == null) {
            synchronized (ArticleApi.class) {
                if (instance == null) {
                    instance = new ArticleApi();
                }
            }
        }
        return instance;
    }

    public Observable<ArticleListResponse> getArticleList(final ArticleListParams params) {
        return Observable.create(new ObservableOnSubscribe<ArticleListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ArticleListResponse> e) throws Exception {
                // An item meant for subscribers has to go through e.onNext before this line, since
                // RxJava drops onNext calls once the emitter has completed.
                e.onComplete();
            }
        });
    }
}
