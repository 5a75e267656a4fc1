/*
 * Page-list view contract for friends' message entries, with a separate callback for an empty
 * message list.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.GetFriendsMsgListResponse;

import com.solrolor.www.lib.mvp.list.PageListView;

public interface FriendsMsgListView extends PageListView<GetFriendsMsgListResponse.ResultBean.DataBean>{

    void onFriendsMsgEmpty();
}
