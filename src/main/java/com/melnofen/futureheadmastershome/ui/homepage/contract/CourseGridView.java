/*
 * Paged list view of course items with no methods beyond PageListView.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.solrolor.www.lib.mvp.list.PageListView;

public interface CourseGridView extends PageListView<CourseListResponse.ResultBean.DataBean> {
}
