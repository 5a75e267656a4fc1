/*
 * Class forum screen showing a paged list of posts with pull to refresh, load more, an empty page,
 * praising posts and a full-screen image preview. initViews gives ClassForumsPresenter the student
 * and class ids and registers a listener on the RecycleviewEmptypage. Through that listener the
 * widget hands over its RecyclerView, where setupList builds the adapter, and passes refresh,
 * load-more and retry requests to the presenter. The presenter answers through showData,
 * showEmptyPage, stopRefresh, stopLoadMore and selectForum. The title bar's right button opens
 * PublishForumActivity, and RESULT_OK for request code 110 or 111 refreshes the list.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.ClassForumsResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.BannerPagerAdapter;
import com.melnofen.futureheadmastershome.ui.study.adapter.ClassForumsAdapter;
import com.melnofen.futureheadmastershome.ui.study.adapter.ImageGridAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.ClassForumsPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.ClassForumsView;
import com.melnofen.futureheadmastershome.utils.ExpandAnimator;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * Description:班级论坛
 */

public class ClassBbsActivity extends BaseActivity implements ClassForumsView {


    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    /**
     * Created only in setupList, so it stays null until the widget reports its RecyclerView is
     * ready.
     */
    ClassForumsAdapter adapter;
    private int currentPosition;//当前点击项
    private String emptyText;
    private String classId;
    private BannerPagerAdapter imagePagerAdapter;
    private ExpandAnimator photoViewHelper;

    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }

    public static void start(Context context, String classId) {
        Bundle extras = new Bundle();
        extras.putString("class_id", classId);
        NavigatorHolder.getNavigator().startActivity((Activity) context, ClassBbsActivity.class, extras);
    }
    @Override
    protected void initViews() {
        super.initViews();
        // Load more is enabled so onLoadMore can ask the presenter for further pages.
        recycleEmptypage.getSwipeToLoadLayout().setLoadMoreEnabled(true);

        classId = getIntent().getExtras().getString("class_id");
        User user = UserManager.getCurrentUser();
        // With no logged-in user, the presenter receives neither the student id nor the class id.
        if (user != null) {
            ((ClassForumsPresenter) presenter).setStudentId(user.getId());
            ((ClassForumsPresenter) presenter).setClassId(classId);
        }
        // The right-hand button is labelled as publish, and its clicks arrive in
        // onRightTextButtonClick.
        titleBar.setRightTextButtonText(getString(R.string.publish));
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType type) {
                // An empty-type change can arrive before setupList has run, so the adapter is
                // cleared only if it exists.
                if (null != adapter) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {

                // The widget owns the RecyclerView, so the adapter and layout manager are attached
                // only once it is handed over here.
                ClassBbsActivity.this.setupList(recyclerView);
            }

            @Override
            public void onEmptyRefresh() {
                ((ClassForumsPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((ClassForumsPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((ClassForumsPresenter) presenter).refresh();
            }
        });
    }

    protected ClassForumsPresenter onInit() {
        return new ClassForumsPresenter();
    }

    @Override
    public void onRightTextButtonClick(View textButton) {
        PublishForumActivity.start(this, classId);
    }

    @Override
    public void stopRefresh() {
        recycleEmptypage.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        recycleEmptypage.stopLoadMore();
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyTypeBuilder.EmptyType type) {
        // Only the no-data type gets the explanatory text; any other type is shown with null text.
        if (type.equals(LoginChecker.noDataType)) {
            recycleEmptypage.showEmpty(type, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmpty(type, null, false);
        }
    }

    @Override
    public void selectForum(int count) {
        List<ClassForumsResponse.ResultBean.DataBean> forums = adapter.getData();
        // Out-of-range positions are ignored. With 3 posts, a count of 3 changes nothing, while a
        // count of 1 marks the second post with is_praise 2 and redraws only that row.
        if (forums.size() > count) {
            forums.get(count).is_praise = 2;
            adapter.notifyItemChanged(count);
        }
    }

    @Override
    public void showData(List<ClassForumsResponse.ResultBean.DataBean> data, boolean reset) {
        recycleEmptypage.hideEmpty();
        // When reset is true the list is replaced; otherwise the new page is appended to the rows
        // already shown.
        if (reset) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
    }


    private void setupList(RecyclerView recyclerView) {
        adapter = new ClassForumsAdapter(getHostActivity(), null);
        adapter.setForumListener(new ClassForumsAdapter.OnForumItemListener() {
            @Override
            public void onItemClick(int count, ClassForumsResponse.ResultBean.DataBean data) {

                // The row position goes to the presenter with the post id so selectForum can later
                // mark that same row.
                ClassBbsActivity.this.currentPosition = count;
                ((ClassForumsPresenter) presenter).praiseForum(UserManager.getCurrentUser().getId(), data.id, count);

            }
        });
        adapter.setClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View rootView, int position, String[]image) {
               // The tapped thumbnail view is passed along so the preview can expand from its
               // position.
               showImagePreview(rootView,position,image);

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    private String getEmptyText() {
        // The string is read again on each call and also kept in emptyText.
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the list as it is.
        if (resultCode == RESULT_OK && (requestCode == 110 || requestCode == 111))
            ((ClassForumsPresenter) presenter).refresh();
    }


    /**
     * @param index 点击的下标
     * @param urls 图片列表
     */
    public void showImagePreview(View view, int index, String[] urls) {
        // The pager and its container come from the activity layout, not from the list row.
        ViewPager viewPager = (ViewPager) findViewById(R.id.detail_view);
        View container = findViewById(R.id.container);
        // The animator and pager adapter are created on the first preview and reused; later
        // previews only swap in the new image URLs.
        if (photoViewHelper == null) {
            photoViewHelper = new ExpandAnimator(container, viewPager);
        }
        if (imagePagerAdapter == null) {
            imagePagerAdapter = new BannerPagerAdapter(this, urls, photoViewHelper);
        } else {
            imagePagerAdapter.setImages(urls);
        }
        viewPager.setAdapter(imagePagerAdapter);
        // The page is selected before the expand animation starts. For example, index 2 with four
        // URLs opens on the third image.
        viewPager.setCurrentItem(index);
        photoViewHelper.animateExpand(view);
        // Each preview sets a new callback, and it only logs the collapsed and expanded states.
        photoViewHelper.setCallback(new ExpandAnimator.AnimationCallback() {
            @Override
            public void onCollapsed() {
                System.out.println("现在是-------------------> 小图状态");
            }

            @Override
            public void onExpanded() {
                System.out.println("现在是-------------------> 大图状态");
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_bbs;
    }
}
