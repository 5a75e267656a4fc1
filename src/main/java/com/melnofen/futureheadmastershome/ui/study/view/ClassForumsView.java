/*
 * Page-list view contract for class forum entries, plus a callback that switches the shown forum
 * by position.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.ClassForumsResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

public  interface ClassForumsView extends PageListView<ClassForumsResponse.ResultBean.DataBean> {
    /**
     * 切换讨论列表
     */
    void selectForum(int position);
}
