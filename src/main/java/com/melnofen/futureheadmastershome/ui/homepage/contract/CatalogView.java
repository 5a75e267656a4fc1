/*
 * Empty MvpView contract that CourseCatalogFragment implements for its presenter.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface CatalogView extends MvpView {
}
