/*
 * Shows one class's details. start packs a class record into a bundle, and initViews reads it
 * back, fills the name, date range, place and preparation texts, and builds a five-tab pager keyed
 * by the class id. The tab strip and the pager each move the other, so tapping a tab and swiping a
 * page keep both on the same index. Four text buttons open the member list, homework list, bbs and
 * teams screens, each given only the class id.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.entity.TabEntity;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.StudyPagerAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.ClassStudyListPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.StudyListView;
import com.flyco.tablayout.CommonTabLayout;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

import java.util.ArrayList;

public class ClassDetailActivity extends BaseActivity implements StudyListView {
    @Bind(R.id.tb_class_detail)
    CommonTabLayout tbClassDetail;
    @Bind(R.id.vp_class_detail)
    ViewPager vpClassDetail;
    @Bind(R.id.tv_member_class_detail)
    TextView tvMember;
    @Bind(R.id.tv_daka_class_detail)
    TextView tvDaka;
    @Bind(R.id.tv_luntan_class_detail)
    TextView tvLuntan;
    @Bind(R.id.tv_hudong_class_detail)
    TextView tvHudong;
    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.tv_class_date)
    TextView tvClassDate;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.tv_prepare)
    TextView tvPrepare;
    /**
     * Set once in initViews from the start bundle. The pager adapter, the header texts and every
     * click target read from it, so it must be non-null before setupViewPager runs.
     */
    ClassListResponse.ResultBean.DataBean classBean;
    /**
     * 页面的title
     */
    private String[] tabTitles = {"公告", "课件", "专家授课", "课程总结", "学习分享"};
    private StudyPagerAdapter pagerAdapter;
    /**
     * Holds one entry per tabTitles element, in the same order, because tab index i is used
     * directly as pager index i.
     */
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<com.flyco.tablayout.listener.CustomTabEntity>();

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * context is cast to Activity, so callers must pass an Activity. The bean travels as a
     * Serializable under the key data_bean, and initViews reads it back with that same key.
     */
    public static void start(Context context, ClassListResponse.ResultBean.DataBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_bean", bean);
        NavigatorHolder.getNavigator().startActivity((Activity) context, ClassDetailActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Relies on the data_bean extra written by start; without it classBean is null and the
        // lines below fail. It is read before setupViewPager because the pager adapter needs
        // class_id.
        classBean = (ClassListResponse.ResultBean.DataBean) getIntent().getExtras().getSerializable("data_bean");
        setupViewPager();
        tvClassName.setText(classBean.class_name);
        // Joins the two fields with a spaced dash, e.g. start_time "a" and end_time "b" show as "a
        // - b".
        tvClassDate.setText(classBean.start_time + " - " + classBean.end_time);
        tvPlace.setText(classBean.address);
        tvPrepare.setText(classBean.prepare);
    }

    /**
     * The only place the presenter type is chosen; createPresenter delegates here.
     */
    protected ClassStudyListPresenter newPresenter() {
        return new ClassStudyListPresenter();
    }

    /**
     * 配置viewpager
     */
    private void setupViewPager() {
        pagerAdapter = new StudyPagerAdapter(getSupportFragmentManager(),classBean.class_id);
        vpClassDetail.setAdapter(pagerAdapter);

        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i]));
        }
        // Tabs and pages are matched only by position. onTabSelect passes its index straight to
        // setCurrentItem, and onPageSelected passes the page index straight to setCurrentTab.
        tbClassDetail.setTabData(tabEntities);
        tbClassDetail.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpClassDetail.setCurrentItem(position);
            }

            // Tapping the tab that is already selected does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
        vpClassDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tbClassDetail.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // One fewer than the five titles, which is enough that swiping never destroys a built page.
        vpClassDetail.setOffscreenPageLimit(4);
    }

    /**
     * All four ids are routed here by the view binder. Each case passes the same class_id to a
     * different screen, and an id with no case is ignored.
     */
    @OnClick({R.id.tv_member_class_detail, R.id.tv_daka_class_detail, R.id.tv_luntan_class_detail, R.id.tv_hudong_class_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_member_class_detail: {
                ClassMemberListActivity.start(this,classBean.class_id);
            }
            break;
            case R.id.tv_daka_class_detail: {
                HomeworkListActivity.start(this,classBean.class_id);
            }
            break;
            case R.id.tv_luntan_class_detail: {
                ClassBbsActivity.start(this,classBean.class_id);
            }
            break;
            case R.id.tv_hudong_class_detail: {
                ClassTeamsActivity.start(this,classBean.class_id);
            }
            break;
        }
    }
}
