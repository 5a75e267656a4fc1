/*
 * Marker view contract for the discover screen, with no methods of its own.
 */
package com.melnofen.futureheadmastershome.ui.discover.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface DiscoverView extends MvpView {
}
