/*
 * Pages through a class's teams and lets a student join one. loadPage builds a request from the
 * student id, class id, page number and a page size of 20. It calls the API service directly,
 * applies SchedulerTransformers.schedulers(), keeps the first response and hands the teams and the
 * server total to the base list presenter. joinTeam shows loading, posts the join request and
 * calls the view's onTeamsEmpty once the response is handled. The ids used by loadPage come from
 * the setters, which must be called before the first page loads.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import static com.melnofen.futureheadmastershome.constant.ListState.STATE_EMPTY;
import static com.melnofen.futureheadmastershome.constant.ListState.STATE_ERROR;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.model.params.ClassTeamsParams;
import com.melnofen.futureheadmastershome.data.model.params.JoinTeamsParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassTeamsResponse;
import com.melnofen.futureheadmastershome.ui.study.view.ClassTeamsView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.disposables.Disposable;

/**
 * 班级组队
 */
public class ClassTeamsPresenter extends BaseListPresenter<ClassTeamsView, ClassTeamsResponse.ResultBean.DataBean> {
    /**
     * Both ids are read on each loadPage call and stay null until their setters run.
     */
    private String studentId;
    private String classId;
    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    @Override
    protected void loadPage(int page) {
        ClassTeamsParams classTeamsParams = new ClassTeamsParams.Builder()
                .setData(studentId,classId, page, "20").build();

        ApiClient.getDefaultService()
                .getClassTeams(classTeamsParams)
                .compose(SchedulerTransformers.schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ListCallback<ClassTeamsResponse>() {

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
                    protected void onData(ClassTeamsResponse listData) {
                        if(listData!= null  && listData.result!= null){
                            if(listData.result.data != null){
                                setNowCount(listData.result.data.size());
                                setDataList(listData.result.data);
                            }else{
                                setNowCount(0);
                            }
                            // The all-count is parsed from the server's total string, so "42"
                            // gives 42, while null or non-numeric text throws
                            // NumberFormatException.
                            setAllCount(Integer.valueOf(listData.result.total));
                        }
                    }
                });
    }

    /**
     * Takes its own studentId argument instead of the field; topicId and these_ids go straight
     * into the join request.
     */
    public void joinTeam(String studentId,String topicId,String these_ids){
        JoinTeamsParams joinTeamsParams = new JoinTeamsParams.Builder().setData(studentId,topicId,these_ids).build();
        getView().showLoading();
        ApiClient.getDefaultService()
                .joinTeam(joinTeamsParams)
                .compose(SchedulerTransformers.schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void handleData(SModel data) {
                        // The cast expects a BaseResponse; any other model type throws
                        // ClassCastException.
                        BaseResponse response = (BaseResponse) data;
                        onSuccess(response);
                    }

                    protected void onSuccess(BaseResponse data) {
                        // Every handled response reaches the view, because no status flag is
                        // checked before onTeamsEmpty is called.
                        getView().onTeamsEmpty();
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
