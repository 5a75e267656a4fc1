/*
 * Marker view contract for the enter screen, adding nothing beyond MvpView.
 */
package com.melnofen.futureheadmastershome.ui.enter.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface EnterView extends MvpView {
}
