package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.GetClassNoticeResponse;

import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.list.PageListView;

/**
 * Description : 班级通知列表页
 */
public interface ClassNoticeView extends PageListView<GetClassNoticeResponse.ResultBean.DataBean>, MvpView {


}
