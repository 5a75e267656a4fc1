/*
 * Paged list view over the same course item type as CourseGridView, adding nothing.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.solrolor.www.lib.mvp.list.PageListView;

public interface CourseListView extends PageListView<CourseListResponse.ResultBean.DataBean> {
}
