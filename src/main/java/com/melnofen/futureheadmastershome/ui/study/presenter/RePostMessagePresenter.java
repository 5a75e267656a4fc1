/*
 * Posts a reply to a forum thread for the post detail screen. publishReply builds the request from
 * the student, the thread and the text, then shows a loader. It sends the request through
 * ApiClient on the shared schedulers and, on success, tells the view the reply was posted. The
 * subscription is handed to the presenter for disposal.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.model.params.RePostMessageParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.ui.study.view.ReloadView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.disposables.Disposable;

/**
 * 帖子详情
 */
public class RePostMessagePresenter extends RxPresenter<ReloadView> {

    /**
     * 发表回复
     * @param studentId
     * @param forumId
     * @param content
     */
    public void publishReply(String studentId, String forumId, String content){

        RePostMessageParams params = new RePostMessageParams.Builder()
                .student_id(studentId).forum_id(forumId).content(content).build();

        getView().showLoading("发表中...");
        // Only the first reply is taken. An empty stream becomes an error for ApiSubscriber to
        // handle.
        ApiClient.getDefaultService().rePostMessage(params).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable().subscribe(new ApiSubscriber() {
            @Override
            protected void onStart() {
                getView().hideLoading();
            }

            @Override
            protected void onSuccess(SModel data) {
                onSuccess((BaseResponse)data);
            }

            protected void onSuccess(BaseResponse response){
                // The response is not read. Any success tells the view the reply is posted.
                getView().onReplyPosted();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });

    }
}
