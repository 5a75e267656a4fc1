/*
 * Loads a task's questions and submits a student's answers for a TaskListView through
 * HomeRepository. Each request subscribes an ApiSubscriber that registers its Disposable with the
 * presenter, casts the SModel from handleData to the expected response type, and calls the view.
 * loadTask passes the question list to showTasks when the response is not null. submitAnswers
 * calls onTaskSubmitted for any response that reaches handleData.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.HomeRepository;
import com.melnofen.futureheadmastershome.data.model.params.GetTaskOneParams;
import com.melnofen.futureheadmastershome.data.model.params.SubmitQuestionParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetTaskOneResponse;
import com.melnofen.futureheadmastershome.ui.study.view.TaskListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class TaskExamPresenter extends RxPresenter<TaskListView> {

    public void loadTask(String task_id,String class_id) {
        GetTaskOneParams  params = new GetTaskOneParams.Builder().setData( task_id, class_id).build();
        HomeRepository.getInstance().fetchTaskOne(params).subscribe(new ApiSubscriber() {
            @Override
            protected void onStart() {
                // Neither request here shows a loading indicator; onStart only hides one the view
                // may be showing.
                getView().hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription ties it to the presenter's disposables rather than
                // leaving it untracked.
                addDisposable(d);
            }

            @Override
            protected void handleData(SModel data) {
                // The cast assumes fetchTaskOne emits a GetTaskOneResponse; any other SModel type
                // throws ClassCastException.
                onResult((GetTaskOneResponse) data);
            }

            protected void onResult(GetTaskOneResponse result) {
                // A null response leaves the list unchanged instead of passing null to the view.
                if(result!=null) {
                    getView().showTasks(result.result);
                }


            }
        });
    }
    /**
     * solutions arrives already serialised as JSON and is sent unchanged alongside the ids.
     */
    public void submitAnswers(String task_id,String class_id,String student_id,String solutions) {
        SubmitQuestionParams params=new SubmitQuestionParams.Builder().setData(task_id,class_id,student_id,solutions).build();
        HomeRepository.getInstance().submitQuestion(params).subscribe(new ApiSubscriber() {
            @Override
            protected void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void handleData(SModel data) {
                // The response body is not inspected; reaching handleData is enough to report
                // success.
                onResult((BaseResponse) data);
            }

            protected void onResult(BaseResponse result) {
// onTaskSubmitted is the view's callback once the submit response arrives.
getView().onTaskSubmitted();

            }
        });
    }
}
