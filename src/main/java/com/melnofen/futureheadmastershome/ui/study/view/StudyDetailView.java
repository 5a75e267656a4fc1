/*
 * Marker view contract that adds no methods to MvpView.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface StudyDetailView extends MvpView {
}
