package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

/**
 * Description :我的班级列表页
 */
public interface ClassListView extends PageListView<ClassListResponse.ResultBean.DataBean> {
}
