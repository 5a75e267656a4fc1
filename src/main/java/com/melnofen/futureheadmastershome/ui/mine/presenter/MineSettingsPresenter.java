/*
 * Presenter for FriendRequestView with no members of its own; all behaviour comes from
 * RxPresenter.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.ui.mine.view.FriendRequestView;
import com.solrolor.www.lib.mvp.RxPresenter;

public class MineSettingsPresenter extends RxPresenter<FriendRequestView> {
}
