/*
 * Shows a course's intro page in a WebView placed inside the fragment's container. onViewCreated
 * reads the current user and the course id from the arguments, then loadIntroPage swaps in a fresh
 * BridgeWebView, configures it through initWebView and loads the intro URL. The page callbacks
 * drive the progress bar and, through the shared hasError flag, choose between showing the
 * container and the network-error empty page. releaseWebView detaches and destroys the current
 * WebView before each new one is built and when the fragment is destroyed.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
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

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.homepage.contract.BaseHomeView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.ExamPresenter;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.logging.LogFacade;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

public class CourseIntroFragment extends BaseFragment implements BaseHomeView {
    @Bind(R.id.emptyPage)
    EmptyPageLayout     emptyPage;
    @Bind(R.id.pb_loading)
    ProgressBar pb_loading;
    @Bind(R.id.container)
    LinearLayout container;
    /**
     * Created anew by each loadIntroPage call and set to null by releaseWebView, so it is null
     * between a release and the next load.
     */
    protected BridgeWebView  webView;
    private   boolean        loaded   = false;
    /**
     * Set by the error callbacks during a load, then read and reset by onPageFinished, so one
     * failed load does not mark the next load as failed.
     */
    private   boolean        hasError = false;
    private String courseId;
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_intro;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createCoursePresenter();
    }

    /**
     * Stores the course id under "course_id", the key onViewCreated reads back.
     */
    public static CourseIntroFragment newInstance(String courseId) {
        CourseIntroFragment fragment = new CourseIntroFragment();
        Bundle              args     = new Bundle();
        args.putString("course_id",courseId);
        fragment.setArguments(args);
        return fragment;
    }

    protected ExamPresenter createCoursePresenter() {
        return new ExamPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        user = UserManager.getCurrentUser();
        courseId = getArguments().getString("course_id");

        emptyPage.setVisibility(View.GONE);
        container = (LinearLayout) view.findViewById(R.id.container);
        pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);

        loadIntroPage();

    }

    /**
     * The student_id comes from the current user or, when there is none,
     * UserManager.DEFAULT_USER_ID; e.g. course "42" and user id 7 give the base URL followed by
     * videoCourseBriefIntroduction?id=42&student_id=7. Returns early when the bound views are
     * missing.
     */
    private void loadIntroPage(){
        if (pb_loading == null || container == null) return;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Releasing first keeps at most one WebView in the container and frees the previous one's
        // resources.
        releaseWebView();
        webView = new BridgeWebView(getHostActivity());  //初始化一个webview
        webView.setLayoutParams(params);  //设置webview
        container.addView(webView);
        pb_loading.setVisibility(View.VISIBLE);  //设置pb显示。
        initWebView();
        webView.loadUrl(EnvironmentConfig.getCurrentEnvironment().getBaseUrl() + "videoCourseBriefIntroduction" + "?id="+courseId+"&student_id="+(user == null ? UserManager.DEFAULT_USER_ID : user.getId()));
    }

    protected void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);  //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                pb_loading.setProgress(newProgress);  //当前加载进度
            }
        });

        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                LogFacade.debugObjects(getString(R.string.libWebSend) + url);
                pb_loading.setVisibility(View.VISIBLE);
            }

            // Runs after a load ends whether or not it failed, so the outcome comes from hasError
            // set by the error callbacks earlier in the same load: success hides the empty page
            // and shows the container, failure resets the flag for the next load and shows the
            // empty page.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pb_loading.setVisibility(View.GONE);
                if (!hasError) {
                    loaded = true;
                    emptyPage.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    onLoadSucceeded();
                } else {
                    hasError = false;
                    showEmptyPage();
                }
            }

            // Clears loaded as well, so a failed load never leaves it true.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                hasError = true;
                loaded = false;
            }

            // The request-based callback also fires for failed subresources; only a main-frame
            // failure shows the empty page.
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                if (request.isForMainFrame()) {
                    hasError = true;
                    loaded = false;
                }
            }
        });
    }

    /**
     * Switches to the network-error empty page and hides the container holding the WebView.
     */
    private void showEmptyPage() {
        emptyPage.setVisibility(View.VISIBLE);
        emptyPage.setEmptyType(LoginChecker.netErrorType);
        container.setVisibility(View.GONE);
    }

    /**
     * Besides passing the flag on, re-reads the current user and rebuilds the WebView so the
     * page's student_id follows whoever is signed in now.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        user = UserManager.getCurrentUser();

        releaseWebView();

        loadIntroPage();
        if (webView != null)
            webView.loadUrl(EnvironmentConfig.getCurrentEnvironment().getBaseUrl() + "videoCourseBriefIntroduction" + "?id="+courseId+"&student_id="+(user == null ? UserManager.DEFAULT_USER_ID : user.getId()));
    }

    private void onLoadSucceeded() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWebView();
    }

    /**
     * Detaches the WebView from its parent before stopping and destroying it, because a WebView
     * should be destroyed only after it has left the view hierarchy. Any Throwable from destroy is
     * ignored, so the field is still cleared to null. Does nothing when webView is already null.
     */
    private void releaseWebView() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            try {
                webView.destroy();
            } catch (Throwable ex) {

            }
            webView = null;
        }
    }
}
