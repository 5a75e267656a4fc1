/*
 * Fetches and submits team scores for a TeamScoreView through ApiClient's default service. Each
 * call shows a loading message and runs the request through SchedulerTransformers. It keeps only
 * the first emission with firstOrError and turns the result back into an Observable for an
 * ApiSubscriber. That subscriber registers its Disposable, hides the loading message in onStart,
 * casts the SModel from handleData and calls the view. loadTeamScore hands the result list to
 * showTeamScore, and submitTeamScore calls onScoreSubmitted.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.model.params.GetTeamScoreParams;
import com.melnofen.futureheadmastershome.data.model.params.TeamScoreParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetTeamScoreResponse;
import com.melnofen.futureheadmastershome.ui.study.view.TeamScoreView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.disposables.Disposable;

public class TeamScorePresenter extends RxPresenter<TeamScoreView> {

    public void loadTeamScore(String student_id,String class_id) {
        GetTeamScoreParams params = new GetTeamScoreParams.Builder().student_id(student_id).class_id(class_id).build();
        // The message is shown before the request is built, and the subscriber's onStart hides it.
        getView().showLoading("加载中...");
        ApiClient.getDefaultService()
                .getTeamScore(params)
                .compose(SchedulerTransformers.<GetTeamScoreResponse>schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the presenter so it is tracked with its
                        // other disposables.
                        addDisposable(d);
                    }

                    @Override
                    protected void handleData(SModel data) {
                        // The cast assumes getTeamScore emits a GetTeamScoreResponse; any other
                        // SModel type throws ClassCastException.
                        onResult((GetTeamScoreResponse) data);
                    }

                    protected void onResult(GetTeamScoreResponse result) {
                        // result.result is passed straight to the view without a null check on
                        // result.
                        getView().showTeamScore(result.result);
                    }
                });
    }

    /**
     * Both scores are sent as given, with no range check in this method.
     */
    public void submitTeamScore(String student_id,String class_id,int mynum,int teamnum) {
        TeamScoreParams  params = new TeamScoreParams.Builder().student_id(student_id).class_id(class_id).mynum(mynum).teamnum(teamnum).build();
        // A separate message is shown for scoring, and the subscriber's onStart hides it in the
        // same way as for loading.
        getView().showLoading("打分中...");
        ApiClient.getDefaultService()
                .submitTeamScore(params)
                .compose(SchedulerTransformers.<BaseResponse>schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ApiSubscriber() {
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
                        // The cast assumes submitTeamScore emits a BaseResponse; its content is
                        // not inspected before notifying the view.
                        onResult((BaseResponse) data);
                    }

                    protected void onResult(BaseResponse result) {
                        // onScoreSubmitted is the view's callback once the score submission response
                        // arrives.
                        getView().onScoreSubmitted();
                    }
                });
    }
}
