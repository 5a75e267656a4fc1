/*
 * Marker view contract with no methods beyond those of MvpView.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface StudyListView extends MvpView {
}
