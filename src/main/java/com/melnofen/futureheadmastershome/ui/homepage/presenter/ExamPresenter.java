/*
 * Presenter bound to BaseHomeView that adds nothing beyond what RxPresenter provides.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.ui.homepage.contract.BaseHomeView;
import com.solrolor.www.lib.mvp.RxPresenter;

public class ExamPresenter extends RxPresenter<BaseHomeView> {
}
