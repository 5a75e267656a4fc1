/*
 * Page-list view contract whose items are the class member entries from ClassMemberListResponse.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.ClassMemberListResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

public interface ClassMemberListView extends PageListView<ClassMemberListResponse.ResultBean.DataBean>{
}
