/*
 * Paged list view over training-class items, the same item type that the training view holders
 * bind.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.solrolor.www.lib.mvp.list.PageListView;

public interface TrainClassListView extends PageListView<TrainClassListResponse.ResultBean.DataBean> {
}
