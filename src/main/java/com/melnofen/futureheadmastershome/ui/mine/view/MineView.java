/*
 * View contract built on BaseView that adds a message callback and dialog dismissal.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.melnofen.futureheadmastershome.ui.base.BaseView;

public interface MineView extends BaseView {

    /**
     * @param msg 消息信息
     */
    void showMessage(String msg);

    /**
     * 关闭dialog
     */
    void dismissDialog();
}
