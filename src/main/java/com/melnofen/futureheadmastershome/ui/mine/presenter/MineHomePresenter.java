/*
 * Presenter for ShareView with no members of its own; all behaviour comes from RxPresenter.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.ui.mine.view.ShareView;
import com.solrolor.www.lib.mvp.RxPresenter;

public class MineHomePresenter extends RxPresenter<ShareView> {
}
