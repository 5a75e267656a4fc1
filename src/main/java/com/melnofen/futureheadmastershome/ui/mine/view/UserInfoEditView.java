/*
 * Screen contract for saving one user-info field; onUserInfoUpdated is called after a successful
 * save.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 编辑单项用户资料的界面：保存成功后回调。
 */
public interface UserInfoEditView extends MvpView {
    void onUserInfoUpdated();
}
