/*
 * A singleton that fetches the article list by passing ArticleListParams to the default service
 * and returning its Observable unchanged.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.ArticleListParams;
import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

public class ArticleApi extends RemoteSource {

	private static volatile ArticleApi instance;
	private ArticleApi() {
	}

	public static ArticleApi getInstance() {
		if (instance == null) {
			synchronized (ArticleApi.class) {
				// This second check, made under the lock, stops two threads that both passed the
				// first check from each creating an instance.
				if (instance == null) {
					instance = new ArticleApi();
				}
			}
		}
		return instance;
	}
	public Observable<ArticleListResponse> getArticleList(ArticleListParams params){
		return ApiClient.getDefaultService().getArticleList(params);
	}
}
