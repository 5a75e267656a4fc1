/*
 * View contract with one argument-free refresh callback.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface UnitView extends MvpView {
    /**
     * 刷新导学团单位
     */
    void refreshUnit();
}
