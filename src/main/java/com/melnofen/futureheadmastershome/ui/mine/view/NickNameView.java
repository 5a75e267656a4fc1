/*
 * View contract that receives a changed nickname string to display.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface NickNameView extends MvpView {
    /**
     * 展现修改的昵称
     */
    void showNickName(String name);
}
