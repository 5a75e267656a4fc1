/*
 * Base activity for web-page screens. initViews runs the superclass setup, registers with
 * UmengUtils, hides an error page and wires its refresh to reload the web view, then sets up the
 * optional title bar and the login flag. A load error swaps the page container for the error page,
 * and refresh swaps them back, so the two handlers keep one of them visible.
 */
package com.melnofen.futureheadmastershome.ui.base;

import android.view.View;
import android.widget.LinearLayout;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.utils.KeyboardUtils;
import com.melnofen.futureheadmastershome.widget.TitleBar;
import com.solrolor.www.lib.mvp.BaseWebActivity;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.umeng.UmengUtils;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

/**
 *
 * 继承自BaseWebActivity
 *
 */

public abstract class BaseWebAppActivity<V extends MvpView, P extends BasePresenter<V>>
        extends BaseWebActivity<V, P>
        implements TitleBar.OnTitleBarClickListener {
    /**
     * 标题栏(可能为空)
     */
    protected TitleBar titleBar;

    protected EmptyPageLayout emptyPage;
    protected LinearLayout container2;
    protected boolean loggedIn = false;

    @Override
    public void onBack(View v) {
        finish();
    }

    @Override
    public void onRightImgButtonClick(View v) {

    }

    @Override
    public void onRightTextButtonClick(View v) {

    }


    @Override
    protected void initViews() {
        super.initViews();

        UmengUtils.register(getHostActivity());

        // Unlike titleBar, emptyPage is used without a null check, so every subclass layout must
        // contain R.id.emptyPage.
        emptyPage = (EmptyPageLayout) findViewById(R.id.emptyPage);
        container2 = (LinearLayout) findViewById(R.id.ll_container);
        emptyPage.setVisibility(View.GONE);
        // Refresh reverses onLoadError: it hides the error page, shows the container again and
        // reloads the current page in the web view.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshListener2() {
            @Override
            public void onRefresh() {
                emptyPage.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                webView.reload();
            }
        });
        initTitleBar();
    }

    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        if (titleBar != null) titleBar.setOnTitleBarClickListener(this);
        // The keyboard toggle runs only when a subclass returns true, 500 ms later on the UI
        // thread.
        if (shouldInitStatusBar()) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.toggleKeyboard(getHostActivity());
                }
            }, 500);
        }
        // Replaces loggedIn with the login check, discarding any setCancelable value
        // set before initViews.
        loggedIn = LoginChecker.checkLogin(false, this);
    }

    @Override
    protected void onPageLoaded() {

    }

    /**
     * Shows the error page with the network-error type and hides the container; the page stays
     * until the user triggers refresh.
     */
    @Override
    protected void onLoadError() {
        emptyPage.setVisibility(View.VISIBLE);
        emptyPage.setEmptyType(LoginChecker.netErrorType);
        container.setVisibility(View.GONE);

    }

    @Override
    public void setCancelable(boolean enabled) {
        loggedIn = enabled;
    }

    protected boolean shouldInitStatusBar() {
        return false;
    }
}
