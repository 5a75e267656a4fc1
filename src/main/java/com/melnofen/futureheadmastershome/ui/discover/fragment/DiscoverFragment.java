/*
 * Hosts a one-tab discover screen: a tab bar above a container that holds the message list as a
 * child fragment. When the view is created, it reads the current user, builds tab entries from the
 * title array, attaches the message fragment and hands the entries to the tab bar. switchFragment
 * keeps currentFragment in step with what the child FragmentManager shows. It hides the old
 * fragment and shows or adds the new one instead of replacing it, so hidden fragments keep their
 * state. Visibility hints from the parent show or hide the whole root view.
 */
package com.melnofen.futureheadmastershome.ui.discover.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.entity.TabEntity;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.discover.message.DiscoverPresenter;
import com.melnofen.futureheadmastershome.ui.discover.view.DiscoverView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solrolor.www.lib.mvp.base.BasePresenter;

import java.util.ArrayList;

/**
 * 消息页面
 */

public class DiscoverFragment extends BaseFragment implements DiscoverView {
    @Bind(R.id.discoverContainer)
    FrameLayout discoverContainer;
    @Bind(R.id.tb_discover)
    CommonTabLayout tbCommon;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Created once and reused, so selecting the tab again shows the same instance instead of
     * adding a second one.
     */
    private MessageFragment messageFragment;
    /**
     * Stays null until the first switchFragment call; while null, the container is treated as
     * empty.
     */
    private Fragment currentFragment;
    private String[] tabTitles = {"消息"};
    /**
     * Rebuilt from tabTitles on each setupTabs call; it is cleared first so a recreated view does
     * not double the entries.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private User user;

    @Override
    protected BasePresenter createPresenter() {
        return createDiscoverPresenter();
    }

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    protected DiscoverPresenter createDiscoverPresenter() {
        return new DiscoverPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        user = UserManager.getCurrentUser();
        setupViews();
    }

    /**
     ---------------------初始化-------------------------
     */

    private void setupViews() {
        setupTabs();
    }

    private void setupTabs() {
        tabEntities.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i]));
        }
        if (messageFragment == null) {
            messageFragment = MessageFragment.newInstance();
        }
        // Attaches the message list before the listener is set, so the first tab's content appears
        // without any select event.
        switchFragment(messageFragment);
        tbCommon.setTabData(tabEntities);
        tbCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // tabTitles has a single entry, so position 0 is the only tab; any other position
                // does nothing.
                if (position == 0) {
                    // 显示消息
                    switchFragment(messageFragment);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
    private void switchFragment(Fragment fragment) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // First call: nothing is in the container yet, so the fragment is simply added.
        if (currentFragment == null) {
            transaction.add(R.id.discoverContainer, fragment);
        } else {
            // Picking the fragment already shown leaves the transaction empty. Otherwise the old
            // fragment is hidden, not removed, so it keeps its state.
            if (fragment != currentFragment) {
                transaction.hide(currentFragment);
                // A fragment added earlier is only shown again, because adding an already added
                // fragment makes FragmentManager throw.
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.discoverContainer, fragment);
                }
            }
        }
        currentFragment = fragment;
        transaction.commit();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists, and getView() is then null. In that case
        // only the hint is recorded.
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }

}
