/*
 * Paged list view over search result items, with no methods beyond PageListView.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.melnofen.futureheadmastershome.data.model.response.SearchResponse;
import com.solrolor.www.lib.mvp.list.PageListView;

public interface SearchResultView extends PageListView<SearchResponse.ResultBean.DataBean> {
}
