/*
 * View contract that receives one friend's loaded details as a result bean to show.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.melnofen.futureheadmastershome.data.model.response.FriendInfoResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface FriendInfoView extends MvpView {
    void showFriendInfo(FriendInfoResponse.ResultBean resultBean);
}
