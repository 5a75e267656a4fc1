/*
 * Plays a course's videos in a JzvdStd player above three tabs, and lets the user collect the
 * current video. initViews reads the course id and an optional video id and asks
 * CollectionPresenter2 for the course detail. showCourseDetail then sets the title and comment
 * count, picks and plays a video, checks whether it is collected and fills the pager. The tab bar
 * and ViewPager keep each other in step. isCollected and collectionId are set by showCollection
 * and onCollectionUpdated and read by the title bar's right button to add or cancel.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.request.RequestOptions;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.CourseDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.IsCollectionResponse;
import com.melnofen.futureheadmastershome.entity.TabEntity;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.CourseDetailPagerAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CourseDetailView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.CollectionPresenter2;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.tools.annotation.HideKeyboard;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

import java.util.ArrayList;

@HideKeyboard
public class VideoCourseActivity extends BaseActivity implements CourseDetailView {

    @Bind(R.id.jz_video)
    JzvdStd jzVideo;
    @Bind(R.id.tb_course)
    CommonTabLayout tbCourse;
    @Bind(R.id.vp_course)
    ViewPager vpCourse;
    /**
     * The third title is overwritten in place with a comment-count string once the detail arrives.
     */
    private String[]                  tabTitles  = new String[]{"课程简介", "课程目录", "评论"};
    private ArrayList<CustomTabEntity> tabs       = new ArrayList<>();
    private CourseDetailPagerAdapter  tabAdapter;
    private String                    courseId;
    private String                    videoId;

    private User    user;
    private boolean isCollected;
    private String  collectionId;
    private String  imagePath;
    private String  videoTitle;

    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }

    /**
     * Without a video id, showCourseDetail falls back to the first catalog entry.
     */
    public static void start(Context ctx, String courseId) {
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        NavigatorHolder.getNavigator().startActivity((Activity)ctx, VideoCourseActivity.class, bundle);
    }

    public static void start(Context ctx, String courseId, String videoId) {
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putString("video_id", videoId);
        NavigatorHolder.getNavigator().startActivity((Activity)ctx, VideoCourseActivity.class, bundle);
    }

    protected CollectionPresenter2 onInit() {
        return new CollectionPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_course;
    }

    @Override
    protected void initViews() {
        super.initViews();

        //设置默认查询用户参数
        user = UserManager.getUser();
        Bundle bundle = getIntent().getExtras();
        courseId = bundle.getString("course_id");
        videoId = bundle.getString("video_id");
        //课程id不为空才可加载课程信息以及评论

        if (!TextUtils.isEmpty(courseId)) {
            ((CollectionPresenter2) presenter).loadCourseDetail(courseId, user == null ? UserManager.DEFAULT_USER_ID : user.getId());
        }

        // Listeners and default tabs are set even when courseId is empty. In that case no detail
        // request is sent and the tabs keep their default titles.
        initListeners();
    }

    public void playVideo(String videoPath, String videoTitle, String imagePath) {
        GlideHelper.load(getHostActivity(), imagePath, jzVideo.thumbImageView, new RequestOptions());

        // These are static fields, so the values apply to the JzvdStd class as a whole, not only
        // to jzVideo. They are set before setUp and startVideo.
        JzvdStd.FULLSCREEN_ORIENTATION = 0;
        JzvdStd.NORMAL_ORIENTATION = 1;
        jzVideo.setUp(videoPath, videoTitle, 0);
        jzVideo.startVideo();
    }

    private void initListeners() {
        initTabs();
        //-----------tab切换监听---------------
        tbCourse.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager to the same index, and the pager listener below
                // moves the tab back. Indices 0 to 2 of tabTitles must therefore line up with the
                // pager adapter's pages.
                vpCourse.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //-----------pager切换监听---------------
        vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tbCourse.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTabs() {
        // tabs is rebuilt from tabTitles on each call, so calling initTabs again after
        // tabTitles[2] changes refreshes the labels without adding duplicate entries.
        if (tabs != null) {
            tabs.clear();
        }
        for (int i = 0; i < tabTitles.length; i++) {
            tabs.add(new TabEntity(tabTitles[i]));
        }
        tbCourse.setTabData(tabs);
    }

    @Override
    public void onRightImgButtonClick(View view) {
        super.onRightImgButtonClick(view);
        // With no stored user the tap returns before checkLogin. Otherwise login must pass, and
        // then isCollected decides between cancelling with collectionId and adding the current
        // videoId.
        if (user == null) {
            return;
        }
        if (LoginChecker.checkLogin(true, getHostActivity())) {
            if (isCollected) {
                ((CollectionPresenter2) presenter).cancelCollection(user.getId(), collectionId, videoTitle);
            } else {
                ((CollectionPresenter2) presenter).addCollection(user.getId(), videoTitle, imagePath, "2", videoId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When JzvdStd.backPress() returns true, the back press is consumed and the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player on pause, so playback stops when the screen is paused. Nothing
        // here restarts it on resume.
        JzvdStd.releaseAllVideos();
    }


    @Override
    public void showCourseDetail(CourseDetailResponse.ResultBean resultBean) {
        imagePath = resultBean.image_path;
        //课程信息加载成功后，更新课程名称
        titleBar.setCenterTitle(resultBean.name);

        //设置收藏图标
        updateCollectIcon();
        // An empty comment_num falls back to "0", so a null count formats the comment_count string
        // with "0". initTabs then pushes the new label to the tab bar.
        tabTitles[2] = getString(R.string.comment_count, TextUtils.isEmpty(resultBean.comment_num) ? "0" : resultBean
                .comment_num);
        initTabs();
        // With a null or empty catalog, nothing plays, the collection check is skipped and the
        // pager gets no adapter.
        if (resultBean.catalog != null && resultBean.catalog.size() > 0) {
            //视频id为空则默认取目录第一项
            if (TextUtils.isEmpty(videoId)) {
                videoId = resultBean.catalog.get(0).id;
            }
            //根据视频id确定播放的视频
            for (CourseDetailResponse.ResultBean.CatalogBean catalogBean : resultBean.catalog) {
                // Only the first entry whose id equals videoId is played. If none matches, nothing
                // plays and videoTitle keeps its earlier value.
                if (catalogBean.id.equals(videoId)) {
                    videoTitle = catalogBean.title;
                    playVideo(catalogBean.path, "", resultBean.image_path);
                    break;
                }
            }

            // The collection check runs only for a stored user, while switchVideo falls back to
            // DEFAULT_USER_ID.
            if (user != null) {
                ((CollectionPresenter2) presenter).checkCollection(user.getId(), videoId);
            }
            // The pager adapter gets the course id, the catalog and the resolved videoId. The cast
            // requires the catalog list to be an ArrayList.
            tabAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), resultBean.id, (ArrayList<CourseDetailResponse.ResultBean
                    .CatalogBean>) resultBean.catalog, videoId);
            vpCourse.setAdapter(tabAdapter);
        }
    }

    public void switchVideo(String videoPath, String videoid, String videoTitle) {
        // videoId and videoTitle are updated before the collection check, so a later collect tap
        // refers to the new video. The existing player is switched with changeUrl instead of a new
        // setUp.
        videoId = videoid;
        this.videoTitle = videoTitle;
        ((CollectionPresenter2) presenter).checkCollection(user == null ? UserManager.DEFAULT_USER_ID : user.getId(), videoid);
        jzVideo.changeUrl(videoPath, "", 0L);
    }

    @Override
    public void onCollectionUpdated(String collectionId, boolean isCollected) {
        // Only a non-empty collectionId overwrites the stored one. An empty id leaves the earlier
        // value in place for a later cancel.
        if (!TextUtils.isEmpty(collectionId)) {
            this.collectionId = collectionId;
        }
        this.isCollected = isCollected;
        showToast(isCollected ? "收藏成功" : "取消成功");
        updateCollectIcon();
    }

    //设置收藏图标
    @Override
    public void showCollection(IsCollectionResponse.ResultBean resultBean) {
        // A null result means the video is not collected. collectionId is then left as it was
        // rather than cleared.
        if (resultBean != null) {
            isCollected = true;
            collectionId = resultBean.id;
        } else {
            isCollected = false;
        }
        updateCollectIcon();
    }

    //根据收藏状态设置收藏图标
    private void updateCollectIcon() {
        if (isCollected) {
            titleBar.setRightImgResource(R.mipmap.ic_course_collection);

        } else {
            titleBar.setRightImgResource(R.mipmap.ic_course_uncollection);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        user = UserManager.getUser();
        // Re-reads the user, then rechecks whether the current videoId is collected only when
        // cancelable is true.
        if (cancelable) {
            ((CollectionPresenter2) presenter).checkCollection(user.getId(), videoId);
        }
    }
}
