package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.ProfessorTeachResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

/**
 * Description: 教授教授话你听
 */
public interface ProfessorTeachView extends PageListView<ProfessorTeachResponse.ResultBean> {
}
