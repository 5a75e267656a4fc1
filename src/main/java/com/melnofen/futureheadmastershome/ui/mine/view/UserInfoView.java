/*
 * Contract that MineFragment implements so onUserChanged can redraw its header.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface UserInfoView extends MvpView {

    /**
     * 登陆状态或用户数据发生变化
     */
    void onUserChanged();
}
