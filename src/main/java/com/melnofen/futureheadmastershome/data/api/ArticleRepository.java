/*
 * Gives callers the article list as an Observable that emits one ArticleListResponse or an error,
 * choosing between the source in the local slot and the api2 source in the remote slot. The local
 * result wins whenever it emits anything.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.ArticleApi;
import com.melnofen.futureheadmastershome.data.model.params.ArticleListParams;
import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class ArticleRepository extends RepositoryPair<ArticleApi, com.melnofen.futureheadmastershome.data.api2.ArticleApi> {

	public static volatile ArticleRepository instance;

	public static ArticleRepository getInstance() {
		if (instance == null) {
			synchronized (ArticleRepository.class) {
				if (instance == null) {
					instance = new ArticleRepository(ArticleApi.getInstance(), com.melnofen.futureheadmastershome.data.api2.ArticleApi.getInstance());
				}
			}
		}
		return instance;
	}

	protected ArticleRepository(ArticleApi localSource, com.melnofen.futureheadmastershome.data.api2.ArticleApi remoteSource) {
		super(localSource, remoteSource);
	}

	/**
	 * Both getArticleList methods are invoked with the same params while the chain is assembled,
	 * before anyone subscribes. Only the subscription to the remote one waits until the local one
	 * has completed empty.
	 */
	public Observable<ArticleListResponse> loadArticleList(ArticleListParams params) {
		return Observable.concat(localSource.getArticleList(params),
				remoteSource.getArticleList(params)
						.doOnNext(new Consumer<ArticleListResponse>() {
							@Override
							public void accept(ArticleListResponse response) throws Exception {
								this.handleResponse(response);
							}

							public void handleResponse(ArticleListResponse response) throws Exception {

							}
						}))
				.compose(SchedulerTransformers.<ArticleListResponse>schedulers())
				.firstOrError()
				.toObservable();
	}

}
