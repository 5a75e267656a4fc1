/*
 * Loads a class forum list page by page and sends likes on forum posts. loadPage builds the
 * request from a page size of 10, the page number, and the class and student ids set beforehand.
 * It then calls the API service directly, applies SchedulerTransformers.schedulers(), keeps only
 * the first response and feeds it into the base list presenter. praiseForum shows a loading
 * message, posts a like for one forum and, when the response is handled, tells the view which list
 * position it belongs to. Both subscriptions are registered with the presenter through
 * addDisposable.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import static com.melnofen.futureheadmastershome.constant.ListState.STATE_EMPTY;
import static com.melnofen.futureheadmastershome.constant.ListState.STATE_ERROR;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.model.params.ClassForumsParams;
import com.melnofen.futureheadmastershome.data.model.params.ForumPraiseParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassForumsResponse;
import com.melnofen.futureheadmastershome.ui.study.view.ClassForumsView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.disposables.Disposable;

/**
 * 班级论坛
 */
public class ClassForumsPresenter extends BaseListPresenter<ClassForumsView, ClassForumsResponse.ResultBean.DataBean> {
    /**
     * Sent with each page request, so set it before the first load.
     */
    private String studentId;
    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    private String classId;
    public void setClassId(String classId) {
        this.classId = classId;
    }


    @Override
    protected void loadPage(int page) {

        ClassForumsParams classForumsParams = new ClassForumsParams.Builder()
                .page_size("10")
                .curr_page(String.valueOf(page))
                .class_id(classId)
                .student_id(studentId)
                .build();

        // firstOrError keeps only the first emitted response, or signals NoSuchElementException if
        // the source completes without one; toObservable turns that Single back into an Observable
        // so the list callback can subscribe.
        ApiClient.getDefaultService().getClassForums(classForumsParams)
                .compose(SchedulerTransformers.schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ListCallback<ClassForumsResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onCustomError(FormException exception) {
                        getView().showEmptyPage(STATE_ERROR);
                    }

                    @Override
                    protected void onEmpty() {
                        getView().showEmptyPage(STATE_EMPTY);
                    }

                    /**
                     * 加载数据的回调
                     */
                    protected void onData(ClassForumsResponse listData) {
                        if(listData!= null && listData.result!=null){
                            if(listData.result.data != null){
                                setNowCount(listData.result.data.size());
                                setDataList(listData.result.data);
                            }else{
                                setNowCount(0);
                            }
                            // The all-count comes from the server's total string: "25" parses to
                            // 25, while a null or non-numeric value makes Integer.valueOf throw
                            // NumberFormatException.
                            setAllCount(Integer.valueOf(listData.result.total));
                        }
                    }
                });
    }

    /**
     * 论坛点赞
     * @param studentId
     * @param forum_id
     * @param position
     */
    public void praiseForum(String studentId,String forum_id,final int position){
        ForumPraiseParams forumPraiseParams = new ForumPraiseParams.Builder()
                .student_id(studentId)
                .forum_id(forum_id)
                .build();
        getView().showLoading("修改中...");
        ApiClient.getDefaultService().praiseForum(forumPraiseParams).
                compose(SchedulerTransformers.schedulers())
                .firstOrError().toObservable().subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel data) {
                // The cast assumes the response model is a BaseResponse; any other type throws
                // ClassCastException.
                BaseResponse baseResponse = (BaseResponse) data;
                onSuccess(baseResponse);
            }

            protected void onSuccess(BaseResponse data) {

                // The view gets only the list position, not the response, and no status flag is
                // checked first.
                getView().selectForum(position);
            }

            @Override
            protected void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

}
