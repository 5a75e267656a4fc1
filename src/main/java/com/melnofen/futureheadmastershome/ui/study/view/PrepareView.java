/*
 * MVP view contract that receives one loaded prepare result to display.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.GetPrepareResponse;

import com.solrolor.www.lib.mvp.MvpView;

public interface PrepareView extends MvpView {
    void showPrepare(GetPrepareResponse.ResultBean resultBean);
}
