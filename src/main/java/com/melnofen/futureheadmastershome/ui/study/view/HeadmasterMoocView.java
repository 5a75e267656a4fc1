/*
 * Page-list view contract for MOOC items; HeadmasterMoocFragment implements it and receives each
 * page through showData.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

public interface HeadmasterMoocView extends PageListView<IndexResponse.ResultBean.MoocBean> {
}
