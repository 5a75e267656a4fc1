/*
 * Another paged list view over the same article item type, with nothing beyond PageListView.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.solrolor.www.lib.mvp.list.PageListView;

public interface ArticleView extends PageListView<ArticleListResponse.ResultBean.DataBean> {
}
