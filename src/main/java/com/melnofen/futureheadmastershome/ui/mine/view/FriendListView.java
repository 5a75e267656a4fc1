/*
 * Paged-list view contract whose items are friend list entries; it adds no methods.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.melnofen.futureheadmastershome.data.model.response.FriendListResponse;
import com.solrolor.www.lib.mvp.list.PageListView;

public interface FriendListView extends PageListView<FriendListResponse.ResultBean.DataBean> {
}
