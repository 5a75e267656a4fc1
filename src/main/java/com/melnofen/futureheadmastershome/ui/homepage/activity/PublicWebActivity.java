/*
 * Opens a web page in the shared web-view screen, taking the page address and an optional title
 * from the launch extras. start stores both strings under the keys "web_url" and "title", and
 * initViews reads them back under the same keys, so the two must stay in step.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.base.BaseWebAppActivity;
import com.melnofen.futureheadmastershome.ui.homepage.contract.LoadingView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.NoticePresenter;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class PublicWebActivity extends BaseWebAppActivity implements LoadingView {
    @Override
    protected BasePresenter createPresenter() {
        return createNoticePresenter();
    }

    public static void start(Context context, String title, String web_url) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", web_url);
        bundle.putString("title", title);
        NavigatorHolder.getNavigator().startActivity((Activity) context, PublicWebActivity.class, bundle);
    }

    protected NoticePresenter createNoticePresenter() {
        return new NoticePresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // getExtras() returns null when the activity is launched without a bundle, so this screen
        // is expected to be opened through start.
        String title = getIntent().getExtras().getString("title");
        // An empty or null title leaves the title bar's existing text in place.
        if (!TextUtils.isEmpty(title)) {
            titleBar.setCenterTitle(title);
        }
        String web_url= getIntent().getExtras().getString("web_url");
        webView.loadUrl(web_url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_web;
    }

    @Override
    protected void onWebViewReady() {

    }
}
