/*
 * Base activity for MVP screens. During initViews it registers the host activity with UmengUtils,
 * finds an optional title bar and listens to its clicks, and can toggle the keyboard after a
 * delay. It then stores a login check result in loggedIn. The title bar back button closes the
 * activity, and the right-button callbacks do nothing until a subclass overrides them.
 */
package com.melnofen.futureheadmastershome.ui.base;

import android.view.View;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.utils.KeyboardUtils;
import com.melnofen.futureheadmastershome.widget.TitleBar;
import com.solrolor.www.lib.mvp.BaseMvpActivity;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.umeng.UmengUtils;

public abstract class BaseActivity<V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<V, P>
        implements TitleBar.OnTitleBarClickListener, MvpView {
    /**
     * 标题栏(可能为空)
     */
    protected TitleBar titleBar;

    /**
     * Written by the login check in initViews and by setCancelable; whichever runs last decides
     * the value.
     */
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
        UmengUtils.register(getHostActivity());
        initTitleBar();
    }

    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        if (titleBar != null) titleBar.setOnTitleBarClickListener(this);
        if (shouldInitStatusBar()) {
            // Runs on the UI thread about 500 ms after initViews returns, and only when a subclass
            // returns true from shouldInitStatusBar.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.toggleKeyboard(getHostActivity());
                }
            }, 500);
        }
        // Overwrites loggedIn with the login check, so any setCancelable call made
        // earlier is lost.
        loggedIn = LoginChecker.checkLogin(false, this);
    }


    @Override
    public void setCancelable(boolean enabled) {
        loggedIn = enabled;
    }

    /**
     * Hook that defaults to false; a subclass returns true to get the delayed keyboard toggle.
     */
    protected boolean shouldInitStatusBar() {
        return false;
    }
}
