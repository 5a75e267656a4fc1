/*
 * View contract that receives the integral as a ready-made string.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface IntegralView extends MvpView {
    void showIntegral(String integral);
}
