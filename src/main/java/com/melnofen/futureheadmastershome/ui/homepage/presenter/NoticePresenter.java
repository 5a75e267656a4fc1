/*
 * Presenter bound to LoadingView that adds nothing beyond what RxPresenter provides.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.ui.homepage.contract.LoadingView;
import com.solrolor.www.lib.mvp.RxPresenter;

public class NoticePresenter extends RxPresenter<LoadingView> {
}
