/*
 * Paged comment list view with one extra callback signalling that posting a comment succeeded.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.melnofen.futureheadmastershome.data.model.response.CommentListResponse;
import com.solrolor.www.lib.mvp.list.PageListView;

public interface CommentView extends PageListView<CommentListResponse.ResultBean.DataBean> {
    void onCommentSuccess();
}
