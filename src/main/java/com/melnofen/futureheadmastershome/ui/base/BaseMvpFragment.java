/*
 * Base fragment built on BaseLazyFragment. After the view is created, it finds the optional title
 * bar in that view, listens to its clicks, and stores the login check result for the host activity
 * in loggedIn. The title bar callbacks are empty, and setUserVisibleHint forwards unchanged to the
 * superclass.
 */
package com.melnofen.futureheadmastershome.ui.base;

import android.os.Bundle;
import android.view.View;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.widget.TitleBar;
import com.solrolor.www.lib.mvp.BaseLazyFragment;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.base.BasePresenter;

public abstract class BaseMvpFragment<V extends MvpView, P extends BasePresenter<V>>
        extends BaseLazyFragment<V, P>
        implements TitleBar.OnTitleBarClickListener, MvpView {
    /**
     * 标题栏(可能为空)
     */
    protected TitleBar titleBar;
    /**
     * False until onViewCreated runs the login check.
     */
    protected boolean loggedIn = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar = (TitleBar) view.findViewById(R.id.titleBar);
        // The title bar is optional; without R.id.titleBar in the view no listener is registered
        // and titleBar stays null.
        if (titleBar != null) titleBar.setOnTitleBarClickListener(this);
        // Overwrites loggedIn on every view creation, replacing earlier
        // setCancelable calls.
        loggedIn = LoginChecker.checkLogin(false, getActivity());
    }

    @Override
    public void onBack(View v) {

    }

    @Override
    public void onRightImgButtonClick(View v) {

    }

    @Override
    public void onRightTextButtonClick(View v) {

    }

    @Override
    public void setCancelable(boolean enabled) {
        loggedIn = enabled;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
