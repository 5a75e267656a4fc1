/*
 * Marks a view that receives pages of article items through the PageListView callbacks and adds no
 * methods of its own.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.solrolor.www.lib.mvp.list.PageListView;

public interface ArticleListView extends PageListView<ArticleListResponse.ResultBean.DataBean> {
}
