/*
 * Page-list view contract for shared items. It also receives the whole offline-course response
 * through a separate callback that sits outside the paging methods.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.MyOfflineCourseResponse;
import com.melnofen.futureheadmastershome.data.model.response.ShareListResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

/**
 * Description : 我的云课
 */
public interface ShareListView extends PageListView<ShareListResponse.ResultBean.DataBean> {



    void showOfflineCourse(MyOfflineCourseResponse response);

}
