/*
 * Tells UserInfoView to reload whenever a UserInfoChangedEvent is posted on RxBus, by calling its
 * onUserChanged.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.extras.UserInfoChangedEvent;
import com.melnofen.futureheadmastershome.ui.mine.view.UserInfoView;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.RxBus;

import io.reactivex.functions.Consumer;

public class MineRefreshPresenter extends RxPresenter<UserInfoView> {
    @Override
    protected void subscribeEvents() {
        // Calling super first keeps the base class subscriptions. The bus subscription goes
        // through addDisposable, so it is disposed together with the presenter's others.
        super.subscribeEvents();
        addDisposable(RxBus.subscribe(UserInfoChangedEvent.class, new Consumer<UserInfoChangedEvent>() {
            @Override
            public void accept(UserInfoChangedEvent userInfoChangedEvent) throws Exception {
                onUserInfoChanged(userInfoChangedEvent);
            }

            public void onUserInfoChanged(UserInfoChangedEvent userInfoChangedEvent) throws Exception {
                getView().onUserChanged();
            }
        }));
    }
}
