/*
 * Shows the current user's profile header (avatar, nickname, name, integral) and sends taps on the
 * profile rows to other screens. refreshUserInfo reads the user from UserManager and redraws the
 * header. It runs once after the view is created, and again whenever onUserChanged or
 * setCancelable is called. onViewClicked maps each clickable view id to a destination and puts the
 * personal screens behind a login check.
 */
package com.melnofen.futureheadmastershome.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.homepage.activity.PublicWebActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.AlibilityGraphActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.FriendListActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.RecommendAppActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.SettingsActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.UserInfoActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.UserPageActivity;
import com.melnofen.futureheadmastershome.ui.mine.view.UserInfoView;
import com.melnofen.futureheadmastershome.ui.mine.presenter.MineRefreshPresenter;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class MineFragment extends BaseFragment implements UserInfoView {
    @Bind(R.id.ll_my_homepage)
    LinearLayout llMyHomepage;
    @Bind(R.id.ll_director_unit)
    LinearLayout llDirectorUnit;
    @Bind(R.id.ll_recommend)
    LinearLayout llRecommend;
    @Bind(R.id.ll_settings)
    LinearLayout llSettings;
    @Bind(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @Bind(R.id.iv_head_img)
    ImageView ivHeadImg;
    @Bind(R.id.tv_nick_name)
    TextView tvNickName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    /**
     * Holds a copy of the last user read from UserManager and is overwritten on every refresh.
     * Only refreshUserInfo reads it.
     */
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createMinePresenter();
    }

    protected MineRefreshPresenter createMinePresenter() {
        return new MineRefreshPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first refresh happens here because it writes to the bound views, and those exist
        // only once the view has been created.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        user = UserManager.getCurrentUser();
        // Whether a current user exists picks the branch. User fields are read only in the first
        // branch; the second shows the logged-out header.
        if (user != null) {
            GlideHelper.loadResized(getHostActivity(), user.getAvatar(), ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
            // Each label comes from a format string resource with the user value as its argument,
            // so the wording lives in resources.
            tvNickName.setText(getString(R.string.user_nick_name, user.getNickname()));
            tvName.setText(getString(R.string.user_name, user.getName()));
            // Visibility is restored here because an earlier logged-out refresh may have set these
            // views to GONE.
            tvName.setVisibility(View.VISIBLE);
            tvIntegral.setText(getString(R.string.user_integral, user.getIntergal()));
            tvIntegral.setVisibility(View.VISIBLE);
        } else {
            GlideHelper.loadResized(getHostActivity(), "", ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
            tvNickName.setText(getString(R.string.unlogin));
            tvName.setVisibility(View.GONE);
            tvIntegral.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_my_growth, R.id.iv_head_img, R.id.ll_director_unit,
            R.id.ll_my_homepage, R.id.ll_recommend, R.id.ll_settings,
            R.id.ll_friend_list, R.id.ll_user_info})
    public void onViewClicked(View view) {
        // Four destinations (growth, friend list, homepage, user info) open only when checkLogin
        // returns true. Director unit, recommend and settings open with no check.
        switch (view.getId()) {
            case R.id.ll_my_growth:
                if (LoginChecker.checkLogin(true, getHostActivity())) {
                    AlibilityGraphActivity.start(getHostActivity());
                }
                break;
            case R.id.ll_friend_list:
                if (LoginChecker.checkLogin(true, getHostActivity())) {
                    FriendListActivity.start(getHostActivity());
                }
                break;
            case R.id.iv_head_img:
                // The return value is ignored, so tapping the avatar runs the login check and
                // opens nothing else.
                LoginChecker.checkLogin(true, getHostActivity());
                break;
            case R.id.ll_director_unit:
                // The page URL is the current environment's base URL with the path suffix appended
                // directly and no separator added. Switching environments therefore switches the
                // page.
                PublicWebActivity.start(getHostActivity(), getString(R.string.director_unit), EnvironmentConfig.getCurrentEnvironment().getBaseUrl() + "councilMembers");
                break;
            case R.id.ll_my_homepage:
                if (LoginChecker.checkLogin(true, getHostActivity())) {
                    UserPageActivity.start(getHostActivity());
                }
                break;
            case R.id.ll_recommend:
                RecommendAppActivity.start(getHostActivity(), EnvironmentConfig.getCurrentEnvironment().getBaseUrl() + "download");
                break;
            case R.id.ll_settings:
                SettingsActivity.start(getHostActivity());
                break;
            case R.id.ll_user_info:
                if (LoginChecker.checkLogin(true, getHostActivity())) {
                    // Unlike the other destinations, this screen is started through the shared
                    // navigator with its activity class.
                    NavigatorHolder.getNavigator().startActivity(getHostActivity(), UserInfoActivity.class);
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView is null before the view is created and after it is destroyed, so visibility
        // changes only while a view exists.
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onUserChanged() {
        user = UserManager.getCurrentUser();
        refreshUserInfo();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        refreshUserInfo();
    }
}
