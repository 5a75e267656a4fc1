/*
 * Turns FileDownloader callbacks into percent-based hooks and shows a toast for each download
 * error. pending and progress turn byte counts into a whole percent and pass it to
 * onPendingPercent or onProgressPercent. completed and paused forward the task to onTaskFinished
 * or onTaskPause. error logs the failure and hands it to handleError, which walks the cause chain
 * and picks a message. The five message fields are read from app resources when an instance is
 * created, so SApplication's context must already be set up.
 */
package com.solrolor.www.lib.tools.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.NetworkUtils;
import com.solrolor.www.lib.tools.StringUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.logging.LogFacade;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class DownListener extends FileDownloadListener {

    protected String connectFailMessage = SApplication.getAppContext().getString(R.string.libNetFailCheck);
    protected String noNetworkMessage = SApplication.getAppContext().getString(R.string.libNetNotNetCheck);
    protected String timeoutMessage = SApplication.getAppContext().getString(R.string.libNetTimeOutCheck);
    protected String networkErrorMessage = SApplication.getAppContext().getString(R.string.libNetErrorCheck);
    protected String successMessage = SApplication.getAppContext().getString(R.string.libNetSuccessCheck);

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The ratio is computed in double, scaled and then truncated, so 1023 of 2048 bytes gives
        // 49.95 and becomes 49.
        int percent = (int) ((double) soFarBytes * 100 / (double) totalBytes);
        // The logged percent is the raw 0–1 ratio, for example 0.5, not the 0–100 value passed to
        // the hook.
        LogFacade.debugTagged("UDownloadListener", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + ((double) soFarBytes * 1 / (double) totalBytes));
        onPendingPercent(percent, task);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        int percent = (int) ((double) soFarBytes * 100 / (double) totalBytes);
        LogFacade.debugTagged("UDownloadListener", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + ((double) soFarBytes * 1 / (double) totalBytes));
        onProgressPercent(percent, task);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        LogFacade.debugTagged("UDownloadListener", "completed taskId:" + task.getId() + ",isReuse:" + task.isReusedOldFile());
        onTaskFinished(task);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogFacade.debugTagged("UDownloadListener", "paused taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + ((double) soFarBytes * 1 / (double) totalBytes));
        onTaskPause(task);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        // Only the localized message is logged here; subclasses can override handleError to add
        // their own handling after the toast.
        LogFacade.errorTagged("UDownloadListener", e.getLocalizedMessage());
        handleError(task, e);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        // No subclass hook is called for this callback; it only shows a fixed resource string as a
        // toast and logs the task id.
        ToastUtils.show(R.string.libDownloadisLoding);
        LogFacade.debugObjects("warn taskId:", task.getId());
    }

    /**
     * The whole classification runs inside a try, so an exception thrown while walking the chain,
     * logging or toasting is only logged and never reaches the caller.
     */
    protected void handleError(BaseDownloadTask task, Throwable error) {
        Throwable tmp = error;
        Throwable current = error;
        try {
            // stops at the exception whose cause is the innermost one
            while (current.getCause() != null) {
                tmp = current;
                current = current.getCause();
            }
            // Only tmp is classified. In a chain A→B→C that is C when C is a known network type,
            // otherwise B. An error without a cause is checked as itself.
            if (current instanceof ConnectException || current instanceof SocketTimeoutException
                    || current instanceof HttpException || current instanceof UnknownHostException) {
                tmp = current;
            }
            if (tmp instanceof ConnectException) {
                LogFacade.debugObjects(connectFailMessage);
                ToastUtils.show(connectFailMessage);
            } else if (tmp instanceof SocketTimeoutException) {
                LogFacade.debugObjects(timeoutMessage);
                ToastUtils.show(timeoutMessage);
            } else if (tmp instanceof HttpException) {
                // For an HTTP failure the toast joins the generic network message with the status
                // code, for example 404.
                int code = ((HttpException) tmp).code();
                String msg = StringUtils.join(" ", networkErrorMessage, "code:", code);
                LogFacade.logThrowable(tmp, msg);
                ToastUtils.show(msg);
            } else if (tmp instanceof UnknownHostException) {
                LogFacade.logThrowable(tmp, networkErrorMessage);
                // The same exception type gets different text depending on whether a network is
                // reachable: the exception's own message when it is, the no-network message when
                // it is not.
                if (NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.show(tmp.getMessage());
                } else {
                    ToastUtils.show(noNetworkMessage);
                }
            } else {
                // Any error type not matched above shows its own message as the toast.
                LogFacade.logThrowable(tmp, networkErrorMessage);
                ToastUtils.show(tmp.getMessage());
            }
        } catch (Exception e) {
            LogFacade.logThrowable(e, e.getMessage());
        }
    }


    /**
     * Optional hook that does nothing by default; the other three hooks must be implemented.
     */
    protected void onPendingPercent(int percent, BaseDownloadTask task) {
    }

    protected abstract void onTaskFinished(BaseDownloadTask task);

    protected abstract void onTaskPause(BaseDownloadTask task);

    protected abstract void onProgressPercent(int percent, BaseDownloadTask task);
}
