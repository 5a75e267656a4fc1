/*
 * Lists the current user's friends, sorted after their pinyin is filled in, with a side letter bar
 * that jumps to the first friend under a letter. initViews gives the user's id to the presenter
 * and registers one listener on the RecycleviewEmptypage. That listener builds the adapter when
 * the RecyclerView is ready and forwards pull-to-refresh, load-more and empty-page retry to the
 * presenter. Results come back through showData, showEmptyPage and the two stop methods. The
 * adapter exists only after initRecyclerView, so methods that touch it assume onRecyclerReady has
 * fired. Tapping a row opens FriendInfoActivity for that friend.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.FriendListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.mine.adapter.FriendListAdapter;
import com.melnofen.futureheadmastershome.ui.mine.presenter.FriendListPresenter;
import com.melnofen.futureheadmastershome.ui.mine.view.FriendListView;
import com.melnofen.futureheadmastershome.utils.PinyinUtils;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.SideBarView;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.Collections;
import java.util.List;

public class FriendListActivity extends BaseActivity implements FriendListView,
        SideBarView.OnTouchLetterChangedListener {

    @Bind(R.id.tv_friends_center)
    TextView tvFriendsCenter;
    @Bind(R.id.sbv_friends_bar)
    SideBarView sbvFriendsBar;
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    private String emptyText;
    private User currentUser;
    FriendListAdapter adapter;

    /**
     * Create presenter
     *
     * @return presenter
     */
    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }

    public static void start(Context context) {
        // Because of the cast, the caller's context must be an Activity.
        NavigatorHolder.getNavigator().startActivity((Activity) context, FriendListActivity.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Load-more is switched on so that onLoadMore below can fire and page through the friends.
        recycleEmptypage.getSwipeToLoadLayout().setLoadMoreEnabled(true);
        // The presenter gets the logged-in user's id before the listener that triggers its loads
        // is registered.
        currentUser = UserManager.getCurrentUser();
        ((FriendListPresenter) presenter).setStudentId(currentUser.getId());
        sbvFriendsBar.setOnTouchLetterChangedListener(this);

        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // adapter is null until onRecyclerReady, so this guard covers an empty state
                // reported first; otherwise the old rows are cleared when the empty page shows.
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                initRecyclerView(recyclerView);
            }

            @Override
            public void onEmptyRefresh() {
                ((FriendListPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((FriendListPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((FriendListPresenter) presenter).refresh();
            }
        });
    }

    protected FriendListPresenter onInit() {
        return new FriendListPresenter();
    }


    /**
     * This one ends the refresh spinner and stopLoadMore ends the load-more one. Keep that pairing
     * if either is renamed.
     */
    @Override
    public void stopRefresh() {
        recycleEmptypage.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        recycleEmptypage.stopLoadMore();
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
        // Only the no-data type gets the library's no-data text; every other empty type passes
        // null text.
        if (emptyType.equals(LoginChecker.NO_DATA_TYPE)) {
            recycleEmptypage.showEmpty(emptyType, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmpty(emptyType, null, false);
        }
    }

    @Override
    public void showData(List<FriendListResponse.ResultBean.DataBean> data, boolean isRefresh) {
        recycleEmptypage.hideEmpty();

        // A refresh replaces the list with the sorted new page. A load-more appends the page to
        // the list adapter.getData returns, recomputes pinyin for all of it and re-sorts the whole
        // list, so earlier rows can move.
        if (isRefresh) {
            sortByPinyin(data);
            adapter.setData(data);
        } else {
            List<FriendListResponse.ResultBean.DataBean> data1 = adapter.getData();
            data1.addAll(data);
            sortByPinyin(data1);
            adapter.setData(data1);
        }
    }

    /**
     * 以拼音排序
     *
     * @param data 原始数据
     */
    private void sortByPinyin(List<FriendListResponse.ResultBean.DataBean> data) {
        FriendListResponse.ResultBean.DataBean friendsBean;
        // Every item gets its pinyin filled before sorting, and onLetterChanged later reads the
        // first character of this field.
        for (int i = 0; i < data.size(); i++) {
            friendsBean = data.get(i);
            friendsBean.pinyin = PinyinUtils.toPinyin(friendsBean.name);
        }

        // Collections.sort uses the items' natural order, so DataBean's compareTo decides the
        // result; the list passed in is sorted in place.
        Collections.sort(data);
    }

    /**
     * 初始化列表
     *
     * @param recyclerView RecyclerView
     */
    private void initRecyclerView(RecyclerView recyclerView) {

        adapter = new FriendListAdapter(getHostActivity(),
                new BaseViewHolder.OnItemClickListener<FriendListResponse.ResultBean.DataBean>() {
                    @Override
                    public void onItemClick(View view, FriendListResponse.ResultBean.DataBean homeworkListBean, int position) {
                        // friend_id becomes the id extra that FriendInfoActivity.start stores.
                        FriendInfoActivity.start(getHostActivity(), homeworkListBean.friend_id);
                    }
                });

        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    private String getEmptyText() {
        // The string is fetched on each call and also kept in emptyText.
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

    @Override
    public void onLetterChanged(String letter) {
        // Scans from the top and scrolls to the first row whose pinyin starts with the touched
        // letter, compared as exact, case-sensitive strings; if no row matches, the list does not
        // move. Example: rows with pinyin "an", "bo", "bu" and letter "b" scroll to position 1,
        // while "B" matches none of them.
        if (!adapter.getData().isEmpty()) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                FriendListResponse.ResultBean.DataBean friendsBean = adapter.getData().get(i);
                String pinyin = String.valueOf(friendsBean.pinyin.charAt(0));
                if (TextUtils.equals(pinyin, letter)) {
                    // scrollToPosition brings the row into view without animation; it does not
                    // necessarily put it at the top.
                    recycleEmptypage.getRecyclerView().getLayoutManager().scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_list;
    }
}
