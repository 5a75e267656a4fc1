package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.StudyRecordResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

/**
 * Description:  学习校长 最高学习生
 */
public interface StudyRecordView extends PageListView<StudyRecordResponse.ResultBean.DataBean> {
}
