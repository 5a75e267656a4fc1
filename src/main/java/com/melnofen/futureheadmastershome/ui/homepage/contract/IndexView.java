/*
 * MvpView that receives the home index result in a single showIndex call.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface IndexView extends MvpView {
    void showIndex(IndexResponse.ResultBean indexResponse);
}
