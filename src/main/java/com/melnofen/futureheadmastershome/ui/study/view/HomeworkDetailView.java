/*
 * MVP view contract for a homework detail screen: it receives the loaded detail result and is told
 * when a comment succeeds.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.HomeworkDetailResponse;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Description:作业详情
 */
public interface HomeworkDetailView extends MvpView {

    void showHomeworkDetail(HomeworkDetailResponse.ResultBean resultBean);

    /**
     * 评论成功后调用
     */
    void onCommentSuccess();

}
