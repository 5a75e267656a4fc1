/*
 * Lists the teams of one class and lets the user join a team or open its interaction screen. start
 * passes the class id. initViews gives the presenter that id and, when a user is logged in, the
 * student id, then wires the list widget's ready, refresh, load-more and retry callbacks to the
 * presenter. A row click opens TeamInteractionActivity only for rows whose isjoin is "2". The
 * OnTeamItemListener action instead remembers the row and asks the presenter to join, and when the
 * presenter later calls onTeamsEmpty, that remembered row is set to "2" and redrawn.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.ClassTeamsResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.ClassTeamsAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.ClassTeamsPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.ClassTeamsView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * 小组列表
 */
public class ClassTeamsActivity extends BaseActivity implements ClassTeamsView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    /**
     * Null until onRecyclerReady. showData and onTeamsEmpty use it without a check, so both rely
     * on the recycler being ready first.
     */
    ClassTeamsAdapter adapter;
    private String emptyText;
    private User currentUser;
    private String classId;
    /**
     * Row index of the latest join request, read back by onTeamsEmpty. It names the right team
     * only while the rows have not been replaced since that tap.
     */
    private int selectedPosition;
    private ClassTeamsResponse.ResultBean.DataBean selectedTeam;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context, String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        NavigatorHolder.getNavigator().startActivity((Activity) context, ClassTeamsActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_teams;
    }

    protected ClassTeamsPresenter newPresenter() {
        return new ClassTeamsPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        classId = getIntent().getExtras().getString("class_id");
        currentUser = UserManager.getCurrentUser();
        // A missing user is tolerated here: the student id is simply left unset, and join taps are
        // ignored later.
        if (currentUser != null) ((ClassTeamsPresenter) presenter).setStudentId(currentUser.getId());
        ((ClassTeamsPresenter) presenter).setClassId(classId);
        //上下滚动列表回调
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            // Clears stale rows when the widget shows an empty state, the same as the member list.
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

            // Retry, load more and refresh map to reload, loadMore and refresh on the presenter.
            @Override
            public void onEmptyRefresh() {
                ((ClassTeamsPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((ClassTeamsPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((ClassTeamsPresenter) presenter).refresh();
            }
        });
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
    public void showEmptyPage(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
        // Only EMPTY_NO_DATA gets the no-data text; other types pass null.
        if (emptyType.equals(LoginChecker.EMPTY_NO_DATA)) {
            recycleEmptypage.showEmpty(emptyType, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmpty(emptyType, null, false);
        }
    }

    @Override
    public void showData(List<ClassTeamsResponse.ResultBean.DataBean> bannerData, boolean isNewData) {
        // isNewData true replaces the teams and false appends the new page to them.
        recycleEmptypage.hideEmpty();
        if (isNewData) {
            adapter.setData(bannerData);
        } else {
            adapter.addData(bannerData);
        }
    }

    /**
     * 配置recycler
     */
    private void setupRecycler(RecyclerView recyclerView) {
        adapter = new ClassTeamsAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<ClassTeamsResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View v, ClassTeamsResponse.ResultBean.DataBean bean, int position) {
                // "2" is the only isjoin value that opens the team screen; any other value shows
                // not_teams_member. The screen receives the class id, not the team id.
                if (bean.isjoin.equals("2"))
                    TeamInteractionActivity.start(getHostActivity(), classId);
                else {
                    showToast(R.string.not_teams_member);
                }

            }
        });

        adapter.setItemListener(new ClassTeamsAdapter.OnTeamItemListener() {
            @Override
            public void onItemClick(ClassTeamsResponse.ResultBean.DataBean item, int position) {
                // With no logged-in user the tap does nothing. Otherwise the position and item are
                // stored before the request so that onTeamsEmpty knows which row to update.
                if (currentUser == null) return;
                selectedPosition = position;
                selectedTeam = item;
                ((ClassTeamsPresenter) presenter).joinTeam(currentUser.getId(), classId, item.id);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取文字
     */
    private String getEmptyText() {
        // 空数据文字
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

    /**
     * Sets isjoin to "2" on the remembered row and redraws only that row. For example, after a
     * join tap on position 2, row 2 opens the team screen on its next row click without reloading
     * the list.
     */
    @Override
    public void onTeamsEmpty() {
        //刷新当前行显示状态
        ((ClassTeamsResponse.ResultBean.DataBean) adapter.getData().get(selectedPosition)).isjoin = "2";
        adapter.notifyItemChanged(selectedPosition);
    }
}
