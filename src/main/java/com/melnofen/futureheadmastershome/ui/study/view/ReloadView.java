/*
 * MVP view contract with a single callback and no list methods.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface ReloadView extends MvpView {
    /**
     * 回复发出后调用
     */

    void onReplyPosted();



}
