/*
 * Lets MainPresenter hand a version entry to MainActivity, which decides whether to offer the
 * update.
 */
package com.melnofen.futureheadmastershome.ui;

import com.melnofen.futureheadmastershome.data.model.response.NewVersionResponse;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * 描述：主页面View
 */

public interface MainView extends MvpView {

    void showNewVersion(NewVersionResponse.ResultBean resultBean);
}
