/*
 * Observer base that hands each parsed model to onSuccess, with onStart called before and
 * onFinally called after, even on failure. An exception thrown from onSuccess is logged, shown as
 * a toast and passed to onFailure as a FormEncodeException, so the subclass's own handling errors
 * take the same failure path as network errors.
 */
package com.solrolor.www.lib.tools.rx;

import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.form.FormEncodeException;
import com.solrolor.www.lib.tools.logging.LogFacade;

/**
 * 回调成功，分发Model给业务层
 * 业务层只需要重写onSuccess()
 * onSuccess(T model)分发已经解析好的Model
 */
public abstract class ModelSubscriber<T extends SModel> extends ApiSubscriber<T> {

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        dispatchModel(t);
    }

    public abstract void onSuccess(T model);

    public final void dispatchModel(T t) {
        onStart();
        try {
            onSuccess(t);
        } catch (Exception e) {
            LogFacade.logThrowable(e, e.getMessage());
            LogFacade.logThrowable(e);
            ToastUtils.show(e.getMessage());
            onFailure(new FormEncodeException(e.getMessage()));
        } finally {
            onFinally();
        }
    }

    protected void onFinally() {

    }
}
