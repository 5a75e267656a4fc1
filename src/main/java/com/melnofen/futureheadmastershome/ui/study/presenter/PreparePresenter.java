/*
 * Loads a class's preview content for one student and shows it in the view. loadPrepare shows a
 * loading message, sends the class and student ids through PrepareRepository, and passes the
 * response's result to showPrepare.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.PrepareRepository;
import com.melnofen.futureheadmastershome.data.model.params.GetPrepareParams;
import com.melnofen.futureheadmastershome.data.model.response.GetPrepareResponse;
import com.melnofen.futureheadmastershome.ui.study.view.PrepareView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

/**
 * 预习
 */
public class PreparePresenter extends RxPresenter<PrepareView> {

    public void loadPrepare(String classId,String studentId){
        GetPrepareParams getPrepareParams = new GetPrepareParams.Builder()
                .setData(classId,studentId).build();
        getView().showLoading("获取中");
        PrepareRepository.getInstance().loadPrepare(getPrepareParams).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel data) {
                // The cast expects a GetPrepareResponse, and any other model type throws
                // ClassCastException.
                GetPrepareResponse getPrepareResponse = (GetPrepareResponse) data;
                onSuccess(getPrepareResponse);
            }

            protected void onSuccess(GetPrepareResponse data) {
                // A null result shows nothing and leaves the view as it was.
                if (data.result != null){
                    getView().showPrepare(data.result);
                }
            }

            @Override
            protected void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the presenter, as the list presenters do.
                addDisposable(d);
            }
        });
    }
}
