/*
 * Turns each response into a single success or failure path for subclasses, checking
 * BaseResponse.status before any data is handled.
 */
package com.melnofen.futureheadmastershome.data;

import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.form.FormException;
import com.solrolor.www.lib.tools.logging.LogFacade;

/**
 * 应用的接口回调。回包到达先调 onStart；status 为 false 的回包提示其 message 并走 onFailure，
 * 其余交给 onSuccess（默认转给 handleData）；最后调 onFinally。网络等错误由父类提示后走 onFailure。
 */
public abstract class ApiSubscriber extends com.solrolor.www.lib.tools.rx.ApiSubscriber<SModel> {

    @Override
    public void onNext(SModel model) {
        onStart();
        // Models that are not a BaseResponse always go to onSuccess.
        if (model instanceof BaseResponse && !((BaseResponse) model).status) {
            String message = ((BaseResponse) model).message;
            ToastUtils.show(message);
            onFailure(new FormException(message));
            // The return skips the try block, so on this path onFinally runs only through
            // onFailure; an onFailure override that does not call super leaves it out.
            return;
        }
        try {
            onSuccess(model);
        } catch (Exception e) {
            LogFacade.logThrowable(e, e.getMessage());
            ToastUtils.show(e.getMessage());
        } finally {
            onFinally();
        }
    }

    @Override
    protected void onStart() {
    }

    protected void onSuccess(SModel model) {
        handleData(model);
    }

    protected void handleData(SModel model) {
    }

    protected void onFinally() {
    }

    @Override
    public void onFailure(Exception e) {
        onFinally();
    }
}
