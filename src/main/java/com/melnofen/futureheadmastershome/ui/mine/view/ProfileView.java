/*
 * View contract with one refresh callback and no data argument.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface ProfileView extends MvpView {
    /**
     * 刷新profile
     */
    void refreshProfile();
}
