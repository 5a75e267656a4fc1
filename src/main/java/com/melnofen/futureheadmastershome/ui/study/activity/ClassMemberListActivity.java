/*
 * Lists the members of one class in a pull-to-refresh list with an empty-page state, under a
 * header with a teacher photo and name. start passes only the class id. initViews gives the
 * presenter the current user's id and that class id, then registers a listener through which the
 * list widget reports that its RecyclerView is ready, or that the user refreshed, loaded more or
 * retried from the empty page. The presenter answers through showData, showEmptyPage, stopRefresh
 * and stopLoadMore, and it also holds the teacher shown in the header.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.ClassMemberListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.ClassMemberListAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.ClassMemberPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.ClassMemberListView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * 班级成员列表
 */
public class ClassMemberListActivity extends BaseActivity implements ClassMemberListView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    @Bind(R.id.img_member_list)
    ImageView imgPhoto;
    @Bind(R.id.tv_name_member_list)
    TextView tvName;
    /**
     * Stays null until onRecyclerReady calls setupRecycler. showData uses it without a check, so
     * data must not arrive before the recycler is ready; onEmptyTypeChanged does check for null.
     */
    ClassMemberListAdapter adapter;
    private String emptyText;
    private String classId;
    /**
     * Read once in initViews and also handed to the adapter. Its id is read there with no null
     * check, so this screen needs UserManager to return a user.
     */
    private User currentUser;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context, String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        NavigatorHolder.getNavigator().startActivity((Activity) context, ClassMemberListActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_member_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        recycleEmptypage.getSwipeToLoadLayout().setLoadMoreEnabled(true);
        classId = getIntent().getExtras().getString("class_id");
        currentUser = UserManager.getCurrentUser();
        ((ClassMemberPresenter) presenter).setClassData(currentUser.getId(), classId);
        //上下滚动列表回调
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            // When the widget switches to an empty state, the old rows are dropped, so rows from
            // an earlier load are not left behind the empty page.
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                setupRecycler(recyclerView);
            }

            // Retry from the empty page, load more and pull-to-refresh map to reload, loadMore and
            // refresh on the presenter.
            @Override
            public void onEmptyRefresh() {
                ((ClassMemberPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((ClassMemberPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((ClassMemberPresenter) presenter).refresh();
            }
        });
    }

    protected ClassMemberPresenter newPresenter() {
        return new ClassMemberPresenter();
    }


    /**
     * Ends the pull-to-refresh indicator; the load-more indicator is stopped in stopLoadMore.
     */
    @Override
    public void stopRefresh() {
        recycleEmptypage.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        recycleEmptypage.stopLoadMore();
    }

    /**
     * Only EMPTY_NO_DATA gets the no-data text; every other empty type is shown with null text.
     */
    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
        if (emptyType.equals(LoginChecker.EMPTY_NO_DATA)) {
            recycleEmptypage.showEmpty(emptyType, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmpty(emptyType, null, false);
        }
    }

    /**
     * isNewData true replaces the rows and false appends them, e.g. a 10-row list given a 5-row
     * page ends with 5 rows if true and 15 if false. The header is refilled from presenter.teacher
     * on every call, so the presenter must set teacher before calling this.
     */
    @Override
    public void showData(List<ClassMemberListResponse.ResultBean.DataBean> bannerData, boolean isNewData) {
        recycleEmptypage.hideEmpty();
        if (isNewData) {
            adapter.setData(bannerData);
        } else {
            adapter.addData(bannerData);
        }
        //填充头部头像和姓名
        GlideHelper.loadResized(this, ((ClassMemberPresenter) presenter).teacher.img_path, imgPhoto, R.mipmap.circle_head, R.mipmap.circle_head);
        tvName.setText(((ClassMemberPresenter) presenter).teacher.real_name);
    }

    /**
     * 配置recycler
     */
    private void setupRecycler(RecyclerView recyclerView) {
        // null is passed as the adapter's second argument and currentUser as the third.
        // LinearLayoutManager lays the list out vertically, one row after another.
        adapter = new ClassMemberListAdapter(getHostActivity(), null, currentUser);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取文字
     */
    private String getEmptyText() {
        // 空数据文字
        emptyText = getString(R.string.libEmptyPageNoData);
        // The string is re-read from resources on each call, so the field only ever holds the
        // latest lookup.
        return emptyText;
    }
}
