/*
 * Presenter bound to CatalogView that adds nothing beyond what RxPresenter provides.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.ui.homepage.contract.CatalogView;
import com.solrolor.www.lib.mvp.RxPresenter;

public class SubjectPresenter extends RxPresenter<CatalogView> {
}
