package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.GetClassCoursewareResponse;

import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.list.PageListView;

/**
 * Description : 集体课件
 */
public interface ClassCoursewareView extends PageListView<GetClassCoursewareResponse.ResultBean.DataBean>,MvpView {


}
