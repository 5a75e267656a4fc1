/*
 * MVP view contract that receives one loaded course summary detail result to display, with no
 * other callbacks.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.SummaryDetailResponse;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Description：课程纪要详情接口
 */

public interface SummaryDetailView extends MvpView {

    void showSummaryDetail(SummaryDetailResponse.ResultBean resultBean);

}
