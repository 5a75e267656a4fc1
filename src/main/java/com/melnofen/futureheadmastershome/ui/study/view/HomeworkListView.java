package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.HomeworkListResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

/**
 * Description :我的作业列表页
 */
public interface HomeworkListView extends PageListView<HomeworkListResponse.ResultBean.DataBean> {
}
