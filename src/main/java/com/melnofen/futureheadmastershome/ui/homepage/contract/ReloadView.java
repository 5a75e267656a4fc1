/*
 * MvpView that adds a single onRefresh callback.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface ReloadView extends MvpView {
    void onRefresh();
}
