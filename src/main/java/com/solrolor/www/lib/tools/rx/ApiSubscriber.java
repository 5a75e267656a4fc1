/*
 * Base RxJava observer for network calls that turns any error into a log entry, a toast and an
 * onFailure callback carrying a FormException. The user-facing texts are read from app string
 * resources when each subscriber is constructed. onError walks the cause chain to choose the
 * exception to classify, calls the subclass's onStart hook, and then maps connection, timeout,
 * JSON, HTTP and unknown-host errors to their messages. Anything thrown while handling the error
 * is logged and swallowed.
 */
package com.solrolor.www.lib.tools.rx;

import com.google.gson.JsonSyntaxException;
import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.NetworkUtils;
import com.solrolor.www.lib.tools.StringUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.form.FormException;
import com.solrolor.www.lib.tools.logging.LogFacade;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class ApiSubscriber<T> implements Observer<T> {

    public static final String TAG = "a";

    /**
     * These are read when the subscriber is created, so SApplication's context must already be
     * available by then.
     */
    protected String netFailMsg = SApplication.getAppContext().getString(R.string.libNetFailCheck);
    protected String notNetMsg = SApplication.getAppContext().getString(R.string.libNetNotNetCheck);
    protected String timeOutMsg = SApplication.getAppContext().getString(R.string.libNetTimeOutCheck);
    protected String errorMsg = SApplication.getAppContext().getString(R.string.libNetErrorCheck);
    protected String successMsg = SApplication.getAppContext().getString(R.string.libNetSuccessCheck);
    protected String jsonErrorMsg = SApplication.getAppContext().getString(R.string.libNetJsonErrorCheck);

    protected abstract void onStart();

    public abstract void onFailure(final Exception e);

    @Override
    public void onComplete() {
        LogFacade.infoTagged(TAG, "onCompleted");
    }

    @Override
    public final void onError(Throwable e) {
        try {
            // Keeps the layer just above the innermost cause. For A caused by B caused by C,
            // target is B, or C when C is a known network type. An exception with no cause is its
            // own target.
            Throwable target = e;
            while (null != e.getCause()) {
                target = e; //保留最内层cause的上一层异常
                e = e.getCause();
            }
            if (e instanceof ConnectException || e instanceof SocketTimeoutException
                    || e instanceof HttpException || e instanceof UnknownHostException) {
                target = e;
            }
            // onStart runs before the error branch, so subclasses get the same start hook on
            // failure as ModelSubscriber gives them on success.
            onStart();
            if (target instanceof ConnectException) {
                LogFacade.debugObjects(netFailMsg);
                ToastUtils.show(netFailMsg);
                onFailure(new FormException(netFailMsg));

            } else if (target instanceof SocketTimeoutException) {
                LogFacade.debugObjects(timeOutMsg);
                ToastUtils.show(timeOutMsg);
                onFailure(new FormException(timeOutMsg));

            } else if (target instanceof JsonSyntaxException) {
                // JsonSyntaxException is not in the promotion list above, so it is matched only
                // when it sits directly above the innermost cause or has no cause itself.
                LogFacade.logThrowable(target, jsonErrorMsg);
                ToastUtils.show(jsonErrorMsg);
                onFailure(new FormException(jsonErrorMsg));

            } else if (target instanceof HttpException) {
                int code = ((HttpException) target).code();
                // The HTTP status code is appended, so the toast and the failure both carry it.
                String error = StringUtils.join(" ", errorMsg, "code:", code);
                LogFacade.logThrowable(target, error);
                ToastUtils.show(error);
                onFailure(new FormException(error));

            } else if (target instanceof UnknownHostException) {
                LogFacade.logThrowable(target, errorMsg);
                // An unknown host while a network is available shows the exception's own message;
                // with no network, the fixed no-network text is shown instead.
                if (NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.show(target.getMessage());
                    onFailure(new FormException(target.getMessage()));

                } else {
                    ToastUtils.show(notNetMsg);
                    onFailure(new FormException(notNetMsg));
                }

            } else {
                LogFacade.logThrowable(target, errorMsg);
                ToastUtils.show(target.getMessage());
                onFailure(new FormException(target.getMessage()));
            }
        } catch (Exception error) {
            // Failures inside onStart, the toast or onFailure end up here and are only logged, so
            // nothing thrown during handling propagates back into the stream.
            LogFacade.logThrowable(error, error.getMessage());
        }
    }
}
