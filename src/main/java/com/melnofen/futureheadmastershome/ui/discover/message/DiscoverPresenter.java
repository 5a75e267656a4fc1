/*
 * Presenter for the discover view, with no logic beyond what RxPresenter provides.
 */
package com.melnofen.futureheadmastershome.ui.discover.message;

import com.melnofen.futureheadmastershome.ui.discover.view.DiscoverView;
import com.solrolor.www.lib.mvp.RxPresenter;

public class DiscoverPresenter extends RxPresenter<DiscoverView> {
    public DiscoverPresenter() {

    }
}
