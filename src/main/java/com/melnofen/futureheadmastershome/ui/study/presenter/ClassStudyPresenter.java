/*
 * Presenter for the study page view, with no behaviour beyond RxPresenter.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.ui.study.view.StudyPageView;
import com.solrolor.www.lib.mvp.RxPresenter;

public class ClassStudyPresenter extends RxPresenter<StudyPageView> {
}
