/*
 * Fetches a student's ability graph and hands its result to AbilityGraphView. The method builds
 * the params, shows a loading indicator, calls the default API service and subscribes an
 * ApiSubscriber. That subscriber casts the generic model to AbilityGraphResponse and registers its
 * Disposable with the presenter.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.model.params.AbilityGraphParams;
import com.melnofen.futureheadmastershome.data.model.response.AbilityGraphResponse;
import com.melnofen.futureheadmastershome.ui.mine.view.AbilityGraphView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.disposables.Disposable;

public class AbilityGraphPresenter extends RxPresenter<AbilityGraphView> {

    public void loadAbilityGraph(String student_id) {
        AbilityGraphParams abilityGraphParams = new AbilityGraphParams.Builder()
                .student_id(student_id)
                .build();
        // The indicator shown here is hidden again in the subscriber's onStart hook.
        getView().showLoading("加载中");
        // firstOrError keeps only the first emission and errors if the stream completes empty.
        // toObservable turns the result back into the Observable type that ApiSubscriber
        // subscribes to.
        ApiClient.getDefaultService().getAbilityGraph(abilityGraphParams)
                .compose(SchedulerTransformers.schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }

                    protected void onSuccess(AbilityGraphResponse abilityGraphResponse) {
                        // A null response is ignored and the view is left as it was.
                        if (abilityGraphResponse != null){
                            getView().showAbilityGraph(abilityGraphResponse.result);
                        }
                    }

                    @Override
                    protected void handleData(SModel model) {
                        // ApiSubscriber delivers a generic SModel; the cast assumes
                        // getAbilityGraph emits AbilityGraphResponse.
                        onSuccess((AbilityGraphResponse)model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the presenter cancel this request
                        // together with its other subscriptions.
                        addDisposable(d);
                    }
                });
    }

}
