/*
 * Interface for MVP views that adds an init callback and an enabled-state callback.
 */
package com.melnofen.futureheadmastershome.ui.base;

import com.solrolor.www.lib.mvp.MvpView;

public interface BaseView extends MvpView {
    void onInit();

    void onStateChanged(boolean enabled);

}
