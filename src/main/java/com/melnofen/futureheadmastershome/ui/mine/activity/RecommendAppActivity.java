/*
 * Shows a promotion web page and lets the user share its address. start stores the address under
 * "web_url", and initViews reads it back, loads it into the web view and keeps it as shareUrl.
 * Tapping the title bar's right image button opens a popup with two share targets and an option to
 * open the address in a browser, all using shareUrl. The PlatformActionListener callbacks turn the
 * share outcome into a toast.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.base.BaseWebAppActivity;
import com.melnofen.futureheadmastershome.ui.mine.presenter.MineSettingsPresenter;
import com.melnofen.futureheadmastershome.ui.mine.view.FriendRequestView;
import com.melnofen.futureheadmastershome.utils.ShareUtils;
import com.melnofen.futureheadmastershome.widget.SharePopupWindow;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.BrowserUtils;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

import java.util.HashMap;

/**
 * 应用推广页面
 */
public class RecommendAppActivity extends BaseWebAppActivity implements PlatformActionListener, FriendRequestView {

    private SharePopupWindow sharePopup;
    private String shareUrl;

    /**
     * Create presenter
     *
     * @return presenter
     */
    @Override
    protected BasePresenter createPresenter() {
        return createMineSettingsPresenter();
    }

    public static void start(Context context, String url) {
        Bundle bundle = new Bundle();
        // The key must match the one initViews reads.
        bundle.putString("web_url", url);
        NavigatorHolder.getNavigator().startActivity((Activity) context, RecommendAppActivity.class, bundle);
    }

    protected MineSettingsPresenter createMineSettingsPresenter() {
        return new MineSettingsPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // shareUrl is set here, before any share option can read it.
        shareUrl = getIntent().getExtras().getString("web_url");
        webView.loadUrl(shareUrl);
    }

    @Override
    protected void onWebViewReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_app;
    }

    @Override
    public void onRightImgButtonClick(View buttonView) {
        super.onRightImgButtonClick(buttonView);
        showShareDialog();
    }

    private void showShareDialog() {
        // The listener created on the first call captures the bitmap decoded in that call.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The popup and its listener are built once and reused on later taps; the listener reads
        // the shareUrl field at click time.
        if (sharePopup == null) {
            sharePopup = new SharePopupWindow(this, new SharePopupWindow.SharePopupListener() {
                @Override
                public void onWechatShare() {
                    ShareUtils.shareToWechat(RecommendAppActivity.this, getResources().getString(R.string.headmaster_home)
                            , getResources().getString(R.string.share_content), icon, shareUrl);
                }

                @Override
                public void onMomentsShare() {
                    ShareUtils.shareToMoments(RecommendAppActivity.this, getResources().getString(R.string.headmaster_home)
                            , getResources().getString(R.string.share_content), icon, shareUrl);
                }

                @Override
                public void onOpenInBrowser() {
                    BrowserUtils.openUrl(getHostActivity(), shareUrl);
                }
            });
        }
        // Anchored to container2 at the bottom centre with no offset.
        sharePopup.showAtLocation(container2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // A completed share shows a success toast, while onError and onCancel below show failure
        // and cancel toasts.
        showToast("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        showToast("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        showToast("取消分享");
    }
}
