/*
 * Base fragment for MVP screens. Once its view exists, it finds an optional title bar inside that
 * view, registers itself for the bar's clicks, and stores the result of a login check against the
 * host activity in loggedIn. All three title bar callbacks are empty, so back does nothing unless
 * a subclass overrides onBack.
 */
package com.melnofen.futureheadmastershome.ui.base;

import android.os.Bundle;
import android.view.View;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.widget.TitleBar;
import com.solrolor.www.lib.mvp.BaseMvpFragment;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.base.BasePresenter;

public abstract class BaseFragment<V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpFragment<V, P>
        implements TitleBar.OnTitleBarClickListener, MvpView {
    /**
     * 标题栏(可能为空)
     */
    protected TitleBar titleBar;
    protected boolean loggedIn = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up in the fragment's own view rather than the activity's, so a title bar outside
        // this fragment is not found; titleBar stays null when the layout has none.
        titleBar = (TitleBar) view.findViewById(R.id.titleBar);
        if (titleBar != null) titleBar.setOnTitleBarClickListener(this);
        // The login check result replaces any loggedIn value set before the view was
        // created.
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
