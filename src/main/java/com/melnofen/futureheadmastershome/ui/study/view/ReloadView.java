package com.melnofen.futureheadmastershome.ui.study.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * View that only needs to hide its loading state.
 */
public interface ReloadView extends MvpView {
    /**
     * 隐藏LodingView
     */

    void hideLoading5();



}
