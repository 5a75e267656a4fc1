/*
 * Activity base that hosts a JsBridge web view inside the layout's container view. initViews finds
 * the container and progress bar, builds the web view in code, configures settings and clients,
 * registers the goBack bridge handler and then calls onWebViewReady. Two flags shared by the
 * client callbacks decide whether a finished load is reported through onPageLoaded or onLoadError.
 * On destroy the web view is detached from its parent, cleared and destroyed after the parent
 * class has torn down the presenter.
 */
package com.solrolor.www.lib.mvp;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.www.lib.R;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.logging.LogFacade;

import java.lang.ref.WeakReference;

public abstract class BaseWebActivity<V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<V, P> {
    protected BridgeWebView webView;
    protected ProgressBar progressBar;
    protected LinearLayout container;
    /**
     * Holds this activity weakly; it is set in initWebView and cleared in onDestroy.
     */
    private WeakReference<BaseWebActivity> mActRef = null;

    /**
     * 页面是否已加载完成
     */
    private boolean mIsPageLoaded;
    /**
     * 是否加载失败
     */
    private boolean mIsLoadFailed;

    @Override
    protected void initViews() {
        // Both views must exist in the subclass layout under these ids, or initWebView leaves
        // webView null.
        container = (LinearLayout) findViewById(R.id.container);
        progressBar = (ProgressBar) this.findViewById(R.id.pb_loading);
        initWebView();
    }


    protected void initWebView() {
        // If either view is missing the web view is never built, so configWebView and
        // onWebViewReady are not called.
        if (progressBar == null) {
            return;
        }

        if (container == null) {
            return;
        }

        //设置布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mActRef = new WeakReference<>(this);
        webView = new BridgeWebView(mActRef.get());
        webView.setLayoutParams(params);

        // The web view is created in code and added to the container, filling it.
        container.addView(webView);

        progressBar.setVisibility(View.VISIBLE);

        //核心设置
        configWebView();
    }

    /**
     * 配置核心设置 与 回调
     */
    protected void configWebView() {

        //开启 javascript 支持
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        // 加载到屏幕大小
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });

        BridgeWebViewClient webViewClient = new BridgeWebViewClient(webView) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogFacade.debugObjects(new Object[]{getString(R.string.libWebSend) + url});
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // A failure flagged by either onReceivedError during this load turns the finish
                // into onLoadError and resets the flag, so a later successful load reports
                // onPageLoaded again.
                if (!mIsLoadFailed) {
                    mIsPageLoaded = true;
                    onPageLoaded();
                } else {
                    mIsLoadFailed = false;
                    onLoadError();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // 加载页面失败，记录失败状态
                mIsLoadFailed = true;
                mIsPageLoaded = false;

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also fires for failed sub-resources; only a main-frame failure marks
                // the whole page as failed.
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    mIsLoadFailed = true;
                    mIsPageLoaded = false;
                }
            }
        };

        webView.setWebViewClient(webViewClient);

        //设置功能性监听
        //注册js功能性回调

        //js退出页面
        webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        // Called last, after settings, clients and handlers are in place.
        onWebViewReady();

    }

    /**
     * 刷新页面
     * 加载配置信息
     * 保证{@link #webView} 是准备好的，可以直接使用
     */
    protected abstract void onWebViewReady();

    @Override
    protected void onDestroy() {

        // The parent's teardown, which detaches the presenter, runs before the web view is
        // destroyed.
        super.onDestroy();


        if (webView != null) {
            destroyWebView();
            mActRef.clear();
            mActRef = null;
        }

    }

    /**
     * 在 destroy 被调用的 webView 需要的善后处理
     */
    protected void destroyWebView() {
        // The view is taken out of its parent before destroy; then loading stops, script is turned
        // off, and history, content and children are cleared.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }

        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();

        // Any Throwable from destroy is caught, so webView is still set to null.
        try {
            webView.destroy();
        } catch (Throwable ex) {

        }

        webView = null;
    }

    /**
     * 页面加载完成时回调
     */
    protected abstract void onPageLoaded();

    /**
     * 页面加载出错时回调
     */
    protected abstract void onLoadError();

}
