/*
 * View contract for the message list: paged-list callbacks whose items are system message DataBean
 * entries.
 */
package com.melnofen.futureheadmastershome.ui.discover.view;

import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.solrolor.www.lib.mvp.list.PageListView;

public interface MessageListView extends PageListView<SystemMessageResponse.ResultBean.DataBean> {
}
