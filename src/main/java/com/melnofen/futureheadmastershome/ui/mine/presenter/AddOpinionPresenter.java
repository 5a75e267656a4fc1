/*
 * Submits an opinion made of a student id, content text and an integer type, then asks ProfileView
 * to refresh its profile on success. The request runs through the default API service, limited to
 * its first emission. The subscriber's Disposable is kept by the presenter.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.model.params.AddOpinionParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.ui.mine.view.ProfileView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.disposables.Disposable;

public class AddOpinionPresenter extends RxPresenter<ProfileView> {

    public void addOpinion(String student_id, String content, int type) {
        // Content and type are passed to the builder unchecked, so empty content is sent as is.
        AddOpinionParams addOpinionParams = new AddOpinionParams.Builder()
                .student_id(student_id)
                .content(content)
                .type(type)
                .build();
        // The indicator shown here is hidden in the subscriber's onStart hook.
        getView().showLoading("修改中...");
        ApiClient.getDefaultService().addOpinion(addOpinionParams)
                .compose(SchedulerTransformers.schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }

                    protected void onSuccess(BaseResponse baseResponse) {
                        // The response body is not read; any successful response triggers
                        // refreshProfile.
                        getView().refreshProfile();
                    }

                    @Override
                    protected void handleData(SModel model) {
                        // The cast assumes addOpinion emits a BaseResponse.
                        onSuccess((BaseResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept with the presenter's other subscriptions so they can be disposed
                        // together.
                        addDisposable(d);
                    }
                });
    }
}
