/*
 * View contract whose single callback asks the screen to redraw.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface HomepageView extends MvpView {
    /**
     * 刷新个人主页
     */
    void refreshHomepage();
}
