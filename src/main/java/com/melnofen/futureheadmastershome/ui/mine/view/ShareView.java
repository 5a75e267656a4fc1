/*
 * Empty view contract that adds nothing to MvpView.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface ShareView extends MvpView {
}
