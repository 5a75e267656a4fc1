/*
 * Drives the homework detail screen with two independent requests through HomeworkRepository: one
 * fetches a student's homework for a course, and the other posts a comment on it. Each request
 * shows a loading message and subscribes an ApiSubscriber whose disposable is handed to the
 * presenter. Each one hides the loader in the onStart hook and casts the generic SModel reply to
 * its concrete response type before telling the view. The two calls share no state and may be made
 * in any order.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.HomeworkRepository;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkReplyParams;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkReplyResponse;
import com.melnofen.futureheadmastershome.ui.study.view.HomeworkDetailView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

/**
 * 作业详情界面
 */
public class HomeworkDetailPresenter extends RxPresenter<HomeworkDetailView> {

    /**
     * 获取作业详情
     * @param courseId
     * @param studentId
     */
    public void loadHomeworkDetail(String courseId, String studentId){

        // The course and student ids go to the builder as given, with no check for null or empty.
        HomeworkDetailParams params = new HomeworkDetailParams.Builder().setData(courseId, studentId).build();
        // Shown before subscribing. Only the onStart hook below hides it, so hiding depends on
        // ApiSubscriber calling onStart.
        getView().showLoading("加载中");
        HomeworkRepository.getInstance().loadHomeworkDetail(params).subscribe(new ApiSubscriber() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onStart() {
                getView().hideLoading();
            }

            @Override
            protected void onSuccess(SModel data) {
                // The repository hands back an SModel. The cast assumes it is a
                // HomeworkDetailResponse, and any other type would throw ClassCastException.
                onSuccess((HomeworkDetailResponse)data);
            }

            protected void onSuccess(HomeworkDetailResponse response){
                if(response != null){
                    // Only result goes to the view. A null response shows nothing.
                    getView().showHomeworkDetail(response.result);
                }
            }
        });

    }

    /**
     * 提交作业评论
     * @param courseId
     * @param studentId
     * @param content
     */
    public void submitHomeworkReply(String courseId, String studentId, String content){

        // Builds the reply body from the course id, the student id and the comment text.
        HomeworkReplyParams params = new HomeworkReplyParams.Builder()
                .courseId(courseId).student_id(studentId)
                .content(content).build();

        getView().showLoading("提交中...");

        HomeworkRepository.getInstance().replyHomework(params)
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }
                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }
                    @Override
                    protected void onSuccess(SModel data) {
                        // Same cast as the detail request, here to HomeworkReplyResponse.
                        onSuccess((HomeworkReplyResponse)data);
                    }

                    protected void onSuccess(HomeworkReplyResponse response){
                        if(response != null){
                            // The response body is not read. Any non-null reply counts as a posted
                            // comment.
                            getView().onCommentSuccess();
                        }
                    }
                });

    }
}
