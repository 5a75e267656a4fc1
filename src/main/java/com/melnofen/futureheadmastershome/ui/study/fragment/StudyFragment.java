/*
 * Hosts the study section: a tab strip and a ViewPager kept on the same index, or the login panel
 * in their place. onViewCreated picks the starting panel. setCancelable later swaps panels when
 * the flag changes and builds the pager the first time it is needed. A click on the login text
 * opens the login screen.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.FhmhApplication;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.entity.TabEntity;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.enter.activity.LoginActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.StudyTabAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.StudyPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.StudyDetailView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solrolor.www.lib.mvp.base.BasePresenter;

import java.util.ArrayList;

/**
 * Shows the five study tabs in a ViewPager, or a login prompt in their place.
 */
public class StudyFragment extends BaseFragment implements StudyDetailView {
    /**
     * Tab labels in page order, and their count sets the number of tab entries. Two are read from
     * string resources through the application instance when the fragment is constructed. The
     * other three are fixed text.
     */
    private String[] titles = {
            FhmhApplication.getInstance().getString(R.string.training_class),
            "优选课程",
            FhmhApplication.getInstance().getString(R.string.headmaster_mooc),
            "学习收藏",
            "学习记录"
    };

    @Bind(R.id.tb_study)
    CommonTabLayout tbStudy;
    @Bind(R.id.vp_study)
    ViewPager vpStudy;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.ll_to_login)
    LinearLayout llToLogin;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Stays null until setupViewPager runs, and setCancelable tests it.
     */
    private StudyTabAdapter pagerAdapter;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    public static StudyFragment newInstance() {
        return new StudyFragment();
    }

    protected StudyPresenter buildPresenter() {
        return new StudyPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loggedIn, from BaseFragment, decides whether the tabs or the login prompt show
        // first.
        if (loggedIn) {
            llToLogin.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            setupViewPager();
        } else {
            llToLogin.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.GONE);
        }

    }

    private void setupViewPager() {
        // The child fragment manager makes the pages children of this fragment, so they are
        // managed within its lifecycle.
        pagerAdapter = new StudyTabAdapter(getChildFragmentManager());
        vpStudy.setAdapter(pagerAdapter);

        // Refills a field list, so it is cleared first to hold one entry per page on each run.
        // setCancelable checks pagerAdapter to avoid a second run.
        tabEntities.clear();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i]));
        }
        tbStudy.setTabData(tabEntities);
        // Picking a tab moves the pager, and swiping the pager selects the tab, so both stay on
        // the same position. Reselecting the current tab does nothing.
        tbStudy.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpStudy.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // addOnPageChangeListener adds a listener rather than replacing one, so each extra run of
        // this method would stack another.
        vpStudy.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tbStudy.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With five pages, a limit of 4 keeps every page alive, so switching tabs never rebuilds a
        // child list.
        vpStudy.setOffscreenPageLimit(4);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView is null before the view is created and after it is destroyed, so visibility
        // changes only when a view exists. A page that is not visible to the user is set to GONE.
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.tv_login})
    public void onViewClicked(View view) {
        // Only tv_login is in the @OnClick list and handled here. Other ids fall through with no
        // action.
        switch (view.getId()) {
            case R.id.tv_login:
                LoginActivity.start(getHostActivity());
                break;
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // True shows the tabs and builds the pager if it does not exist yet. False shows the login
        // prompt but keeps any built pager hidden behind it.
        if (cancelable) {
            llToLogin.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            if (pagerAdapter == null) {
                setupViewPager();
            }
        } else {
            llToLogin.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.GONE);
        }
    }
}
