/*
 * Shows one article in the base class's web view and lets the user collect it or share it.
 * initViews reads the id, title and image extras put in by start. It builds a share URL from the
 * environment base URL, the article id and the user id, and loads that URL. The same URL is later
 * shared or copied. CollectionPresenter reports the collection state through showCollection and
 * onCollectionUpdated. That state sets the icon and decides whether a collect click sends an add
 * request or a cancel request. setCancelable reads the user again and rebuilds the URL and the web
 * view.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;
import com.melnofen.futureheadmastershome.data.model.response.IsCollectionResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseWebAppActivity;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CollectionView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.CollectionPresenter;
import com.melnofen.futureheadmastershome.utils.ShareUtils;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.SharePopupWindow;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.ClipboardUtils;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

import java.util.HashMap;

/******************************************************
 *
 * 文章详情
 *
 ******************************************************/
public class ArticleDetailActivity extends BaseWebAppActivity implements PlatformActionListener, CollectionView {

    /**
     * Filled in by the generated ViewBinder. updateCollectIcon swaps its image between the
     * collected and uncollected icons.
     */
    @Bind(R.id.iv_collect)
    ImageView ivCollect;

    /**
     * Created on the first share click and reused after that, so the listener below is built only
     * once.
     */
    private SharePopupWindow sharePopup;

    private User currentUser;
    private String articleId;
    private String articleTitle;
    private String imageUrl;
    private String shareUrl;

    /**
     * Starts as false and changes only in showCollection or onCollectionUpdated. It decides which
     * request a collect click sends.
     */
    private boolean isCollected;
    /**
     * The server-side id of this collection entry. Cancelling needs it. It is kept from the last
     * check or add response that carried one.
     */
    private String collectionId;

    /**
     * The presenter made here is a CollectionPresenter, and every cast of presenter in this class
     * relies on that.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createCollectionPresenter();
    }

    /**
     * The three bundle keys must match the ones initViews reads. The context is cast to Activity,
     * so any other Context throws a ClassCastException.
     */
    public static void start(Context context, String id, String title, String imagePath) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("title", title);
        bundle.putString("img_path", imagePath);
        NavigatorHolder.getNavigator().startActivity((Activity) context, ArticleDetailActivity.class, bundle);
    }

    protected CollectionPresenter createCollectionPresenter() {
        CollectionPresenter presenter = new CollectionPresenter();
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // When nobody is logged in this is null, and the user-id expressions below fall back to
        // UserManager.DEFAULT_USER_ID.
        currentUser = UserManager.getCurrentUser();
        articleId = getIntent().getExtras().getString("id");
        articleTitle = getIntent().getExtras().getString("title");
        imageUrl = getIntent().getExtras().getString("img_path");

        // The collection check runs here only when loggedIn is set. setCancelable(true)
        // also runs it.
        if (this.loggedIn) {
            ((CollectionPresenter) presenter).checkCollection(currentUser == null ? UserManager.DEFAULT_USER_ID : currentUser.getId(), articleId);
        }

        //加载资源
        shareUrl = EnvironmentConfig.getCurrentEnvironment().getBaseUrl()
                + "articleDetail?id=" + articleId + "&student_id=" + (currentUser == null ? UserManager.DEFAULT_USER_ID : currentUser.getId());
        // The same URL is loaded here and later shared or copied. It carries the article id and
        // the current user's id, or the default id when nobody is logged in.
        webView.loadUrl(shareUrl);
    }

    /**
     * Both actions go ahead only when LoginChecker.checkLogin returns true for the host activity.
     */
    @OnClick({R.id.iv_collect, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect: {
                if (LoginChecker.checkLogin(true, getHostActivity())) {
                    // When the article is collected, the click cancels using collectionId.
                    // Otherwise it adds a collection of type "1" for this article, with its title
                    // and image.
                    if (isCollected) {
                        ((CollectionPresenter) presenter).cancelCollection(currentUser.getId(), collectionId, articleTitle);
                    } else {
                        ((CollectionPresenter) presenter).addCollection(currentUser.getId(), articleTitle, imageUrl, "1", articleId);
                    }
                }
                break;
            }
            case R.id.iv_share: {
                if (LoginChecker.checkLogin(true, getHostActivity())) {
                    showSharePopup();
                }
                break;
            }
        }
    }

    /**
     * Builds the popup on first use, then shows it at the bottom centre of container2.
     */
    private void showSharePopup() {
        if (sharePopup == null) {
            sharePopup = new SharePopupWindow(this, new SharePopupWindow.SharePopupListener() {
                @Override
                public void onWechatShare() {
                    // Glide loads the article image as a bitmap without blocking. The WeChat share
                    // runs only in onResourceReady, so if the image never loads, nothing is shared
                    // from here. The description is passed as a single space.
                    Glide.with(getHostActivity())
                            .asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    ShareUtils.shareToWechat(ArticleDetailActivity.this, articleTitle, " ", resource, shareUrl);
                                }
                            });
                }

                @Override
                public void onMomentsShare() {
                    // Same as the WeChat branch, but it shares to Moments once the bitmap is
                    // ready.
                    Glide.with(getHostActivity())
                            .asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    ShareUtils.shareToMoments(ArticleDetailActivity.this, articleTitle, " ", resource, shareUrl);
                                }
                            });
                }

                @Override
                public void onCopyLink() {
                    // Copies the same URL the web view loaded, including the student_id query
                    // value.
                    ClipboardUtils.copyText(getHostActivity(), shareUrl);
                }
            });
        }
        sharePopup.showAtLocation(container2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A non-null result means the article is already collected, and its id is kept for a later
     * cancel. A null result only clears the flag and leaves the old collectionId as it was.
     */
    @Override
    public void showCollection(IsCollectionResponse.ResultBean resultBean) {
        if (resultBean != null) {
            isCollected = true;
            collectionId = resultBean.id;
        } else {
            isCollected = false;
        }
        updateCollectIcon();
    }

    /**
     * An empty collectId keeps the previous id. So a cancel response with no id leaves
     * collectionId unchanged, while an add response with id "15" replaces it with "15". The toast
     * text follows the collected flag.
     */
    @Override
    public void onCollectionUpdated(String collectId, boolean collected) {
        if (!TextUtils.isEmpty(collectId)) {
            collectionId = collectId;
        }
        isCollected = collected;
        showToast(collected ? "收藏成功" : "取消成功");
        updateCollectIcon();
    }

    /**
     * The icon always shows isCollected, so call this after every change to that flag.
     */
    private void updateCollectIcon() {
        if (isCollected) {
            ivCollect.setImageResource(R.mipmap.ic_article_collection);
        } else {
            ivCollect.setImageResource(R.mipmap.ic_article_uncollection);
        }
    }

    /**
     * Intentionally does nothing once the web view is ready. All loading happens in initViews and
     * setCancelable.
     */
    @Override
    protected void onWebViewReady() {

    }

    /**
     * ShareSDK's PlatformActionListener callbacks. Each one only shows a toast for success,
     * failure or cancel.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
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

    /**
     * Reads the current user again, because the login may have changed since initViews. The
     * collection check runs only when cancelable is true. The URL is always rebuilt, so for
     * article "7" and user "42" it ends in articleDetail?id=7&student_id=42. The web view is then
     * destroyed and created again before it loads.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);

        currentUser = UserManager.getCurrentUser();
        if (cancelable) {
            ((CollectionPresenter) presenter).checkCollection(currentUser == null ? UserManager.DEFAULT_USER_ID : currentUser.getId(), articleId);
        }
        shareUrl = EnvironmentConfig.getCurrentEnvironment().getBaseUrl()
                + "articleDetail?id=" + articleId + "&student_id=" + (currentUser == null ? UserManager.DEFAULT_USER_ID : currentUser.getId());
        destroyWebView();
        initWebView();
        webView.loadUrl(shareUrl);
    }
}
