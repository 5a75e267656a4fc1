/*
 * Page-list view contract for class team entries, with a separate callback for when there are no
 * teams.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.ClassTeamsResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

public interface ClassTeamsView extends PageListView<ClassTeamsResponse.ResultBean.DataBean> {
    void onTeamsEmpty();

}
