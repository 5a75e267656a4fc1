/*
 * Loads one course summary for a class and a student through SummaryRepository and shows it on the
 * view. It shows a loader and hides it in ApiSubscriber's onStart hook. It then casts the SModel
 * reply to SummaryDetailResponse and passes on only a non-null result.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.SummaryRepository;
import com.melnofen.futureheadmastershome.data.model.params.SummaryDetailParams;
import com.melnofen.futureheadmastershome.data.model.response.SummaryDetailResponse;
import com.melnofen.futureheadmastershome.ui.study.view.SummaryDetailView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

/**
 * 课程总结详情
 */
public class SummaryDetailPresenter extends RxPresenter<SummaryDetailView> {

    /**
     * 获取课程总结内容
     * @param classId
     * @param studengId
     */
    public void loadSummaryDetail(String classId, String studengId){
        // studengId is passed to the builder's student_id field.
        SummaryDetailParams params = new SummaryDetailParams.Builder()
                .classId(classId).student_id(studengId).build();

        getView().showLoading("获取中...");
        SummaryRepository.getInstance().fetchSummaryDetail(params).subscribe(new ApiSubscriber() {

            @Override
            protected void onStart() {
                getView().hideLoading();
            }


            @Override
            protected void onSuccess(SModel data) {
                onSuccess((SummaryDetailResponse)data);
            }

            protected void onSuccess(SummaryDetailResponse response){
                // Only result is checked; the response itself is assumed non-null. A null result
                // leaves the view unchanged.
                if(response.result != null){
                    getView().showSummaryDetail(response.result);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Handing the disposable to the presenter lets it cancel this request along with
                // its other subscriptions.
                addDisposable(disposable);
            }
        });
    }
}
