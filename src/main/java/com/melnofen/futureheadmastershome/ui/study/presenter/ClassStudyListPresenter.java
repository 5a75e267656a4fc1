/*
 * Presenter for the study list view, adding nothing to RxPresenter.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.ui.study.view.StudyListView;
import com.solrolor.www.lib.mvp.RxPresenter;

public class ClassStudyListPresenter extends RxPresenter<StudyListView> {
}
