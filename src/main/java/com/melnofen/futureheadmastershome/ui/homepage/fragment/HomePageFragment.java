/*
 * Hosts the home page: a rounded image banner, a three-tab bar, and a frame that shows one of
 * three child page fragments at a time. When the view is created, it reads the current user and
 * asks the home presenter for banners and, when logged in, the unread message count. It then
 * builds the tabs. The presenter answers through showTags, which starts the banner and keeps link
 * and title lists for banner taps, and through showMessage, which toggles the unread dot. A tab
 * change hides the current child page and shows or adds the chosen one, with currentFragment
 * tracking which page is on screen.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.entity.TabEntity;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.homepage.activity.MessageActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.PublicWebActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.SearchActivity;
import com.melnofen.futureheadmastershome.ui.homepage.contract.TagListView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.HomePresenter;
import com.melnofen.futureheadmastershome.ui.mine.activity.FeedBackActivity;
import com.melnofen.futureheadmastershome.utils.GlideImageLoader;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.MyBanner;
import com.melnofen.futureheadmastershome.widget.RoundCornerImageView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment implements TagListView, OnBannerListener {

    @Bind(R.id.banner)
    MyBanner banner;
    @Bind(R.id.tb_common)
    CommonTabLayout tbCommon;
    @Bind(R.id.iv_tip)
    RoundCornerImageView ivTip;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.homePagerContainer)
    FrameLayout homePagerContainer;

    /**
     * Tab titles, in position order: positions 0, 1 and 2 open the school, internal and result
     * pages.
     */
    private String[] titles = {"校长学院", "校长内参","研究&实验"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * The child page now shown in the frame. When it is null, the next switch adds the target page
     * instead of hiding anything.
     */
    private Fragment currentFragment;
    private HeadmasterSchoolFragment schoolFragment;
    private HeadmasterInternalFragment internalFragment;
    private ResultFragment resultFragment;

    /**
     * Set by showTags; a banner tap picks the entry at the tapped position.
     */
    private List<String> bannerUrls;
    private List<String> bannerTitles;

    private User user;

    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        return fragment;
    }

    protected HomePresenter newPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user is read again each time the view is created; a null user means no one is logged
        // in.
        user = UserManager.getUser();
        loadData();
    }

    private void loadData() {
        // A fixed default id is used when no user is logged in
        ((HomePresenter) presenter).loadBanners(user == null ? UserManager.DEFAULT_USER_ID : user.getId());
        // The message count is requested only when loggedIn is set, and it uses the user
        // read in onViewCreated.
        if (loggedIn && user != null)
            ((HomePresenter) presenter).loadMessageCount(user.getId());
        initTabs();
    }

    private void initTabs() {
        // tabEntities is cleared first, so each run holds exactly three titles.
        tabEntities.clear();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i]));
        }

        // Without this step, pages restored by the child fragment manager after recreation would
        // stay in the frame alongside the three new instances created below.
        removeRestoredPages();
        schoolFragment = HeadmasterSchoolFragment.newInstance();
        internalFragment = HeadmasterInternalFragment.newInstance();
        resultFragment = ResultFragment.newInstance();
        // The school page is added first because removeRestoredPages has just reset
        // currentFragment to null.
        switchFragment(schoolFragment);
        tbCommon.setTabData(tabEntities);
        // Reselecting the current tab does nothing. Selecting another tab switches by position,
        // and any position other than 0, 1 or 2 is ignored.
        tbCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        switchFragment(schoolFragment);
                        break;

                    case 1:
                        switchFragment(internalFragment);
                        break;

                    case 2:
                        switchFragment(resultFragment);
                        break;
                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void removeRestoredPages() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The tags are the class names, the same ones switchFragment uses when adding, so a page
        // added before recreation is found here.
        String[] tags = {HeadmasterSchoolFragment.class.getName(),
                HeadmasterInternalFragment.class.getName(), ResultFragment.class.getName()};
        for (String tag : tags) {
            Fragment restored = getChildFragmentManager().findFragmentByTag(tag);
            if (restored != null) ft.remove(restored);
        }
        // This commit and the one in switchFragment are queued in that order, so the removals
        // happen before the new school page is added.
        ft.commit();
        currentFragment = null;
    }

    private void switchFragment(Fragment target) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Example: the first call adds the school page. Choosing tab 1 then hides the school page
        // and adds the internal page, and going back to tab 0 hides the internal page and shows
        // the school page again. Choosing the page already shown commits an empty transaction.
        if (currentFragment == null) {
            ft.add(R.id.homePagerContainer, target, target.getClass().getName());
        } else if (target != currentFragment) {
            ft.hide(currentFragment);
            if (target.isAdded()) {
                ft.show(target);
            } else {
                ft.add(R.id.homePagerContainer, target, target.getClass().getName());
            }
        }

        currentFragment = target;
        ft.commit();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void showTags(List<String> tags, List<String> links, List<String> titles) {
        // The images go to the banner at once; the links and titles are kept so a tap can be
        // resolved by the clicked position.
        setupBanner(tags);
        bannerUrls = links;
        bannerTitles = titles;
    }

    @Override
    public void showMessage(String count) {
        // The count arrives as text and is parsed: "3" shows the dot and "0" hides it. A
        // non-numeric value makes parseInt throw NumberFormatException.
        if (Integer.parseInt(count) > 0)
            ivTip.setVisibility(View.VISIBLE);
        else ivTip.setVisibility(View.GONE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setupBanner(List<String> imgUrls) {
        // Clipping to the outline is set up only when the SDK level is strictly greater than
        // LOLLIPOP, so API 21 itself keeps square corners.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline covers the whole view with a 15 px corner radius. It is built
                    // from the view's current size, so it follows layout changes.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
                }
            });

            banner.setClipToOutline(true);
        }

        // Style and indicator gravity are passed as raw integer constants of the banner library.
        // Every setting is made before start is called.
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(this);
        banner.setImages(imgUrls);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    @Override
    public void OnBannerClick(int position) {
        // A tap is ignored if showTags has not yet supplied both lists, or if either list is
        // empty.
        if (bannerUrls != null && bannerUrls.size() > 0 && bannerTitles != null && bannerTitles.size() > 0)
            PublicWebActivity.start(getHostActivity(), bannerTitles.get(position), bannerUrls.get(position));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the fragment is started and stops in onStop, so the banner
        // does not turn pages while the fragment is stopped.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @OnClick({R.id.tv_search, R.id.iv_message, R.id.iv_user_page})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                SearchActivity.start(getHostActivity());
                break;
            case R.id.iv_message:
                // The message screen opens only if the login check passes, but every tap hides the
                // unread dot either way.
                if (LoginChecker.checkLogin(true, getHostActivity()))
                    MessageActivity.start(getHostActivity());
                ivTip.setVisibility(View.GONE);
                break;

            case R.id.iv_user_page:
                // This button passes 1 as the form argument; the training-requirement card on the
                // school page passes 2.
                if (LoginChecker.checkLogin(true, getHostActivity()))
                    FeedBackActivity.start(getHostActivity(), 1);
                break;
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        user = UserManager.getUser();
        if (cancelable)
            ((HomePresenter) presenter).loadMessageCount(user.getId());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The root view is hidden while the fragment is not visible to the user. Before the view
        // exists, only the hint is recorded, by super.
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null)
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
    }
}
