/*
 * Fetches the version entry for MainView. loadNewVersion sends default NewVersionParams through
 * ApiClient and applies the shared scheduler transformer. It keeps only the first emission and
 * passes the response to showNewVersion when both the response and its result are non-null.
 * hideLoading is called from onFinally, and the subscription is handed to addDisposable.
 */
package com.melnofen.futureheadmastershome.ui;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.model.params.NewVersionParams;
import com.melnofen.futureheadmastershome.data.model.response.NewVersionResponse;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.disposables.Disposable;

/**
 * 描述：主页面Presenter
 */

public class MainPresenter extends RxPresenter<MainView> {

    /**
     * firstOrError turns an empty stream into an error and drops any emission after the first, and
     * toObservable converts the result back for ApiSubscriber.
     */
    protected void loadNewVersion() {
        //传递参数
        NewVersionParams params = new NewVersionParams.Builder().build();
        //通知view展示
        ApiClient.getDefaultService()
                .getNewVersion(params)
                .compose(SchedulerTransformers.<NewVersionResponse>schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void handleData(SModel data) {
                        // This cast compiles only because NewVersionResponse is an SModel subtype;
                        // any other response type arriving here throws ClassCastException.
                        NewVersionResponse response = (NewVersionResponse) data;
                        handleResponse(response);
                    }

                    @Override
                    protected void onFinally() {
                        getView().hideLoading();
                    }

                    protected void handleResponse(NewVersionResponse response) {
                        if (null != response && response.result != null) {
                            getView().showNewVersion(response.result);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }


}
