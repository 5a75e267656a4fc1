/*
 * An MvpView contract that declares no methods of its own.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface LoadingView extends MvpView {
}
