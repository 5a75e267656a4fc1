package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.CollectionListResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

/**
 * description:我的收藏
 */
public interface CollectionListView extends PageListView<CollectionListResponse.ResultBean.DataBean> {

}
