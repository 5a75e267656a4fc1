/*
 * An empty presenter that ties the study detail view to RxPresenter's base behaviour.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.solrolor.www.lib.mvp.RxPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.StudyDetailView;

public class StudyPresenter extends RxPresenter<StudyDetailView> {
}
