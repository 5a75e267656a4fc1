/*
 * An MvpView that adds no methods of its own.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface BaseHomeView extends MvpView {
}
