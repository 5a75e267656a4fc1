/*
 * View contract with one refresh callback that takes no arguments.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface GrowthView extends MvpView {
    /**
     * 刷新成长变化
     */
    void refreshGrowth();
}
