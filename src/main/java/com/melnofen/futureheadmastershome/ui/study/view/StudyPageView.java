/*
 * Marker view contract; it declares nothing beyond MvpView.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface StudyPageView extends MvpView {
}
