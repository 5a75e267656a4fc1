/*
 * Shows a paged list of share entries for one class through ShareListPresenter. newInstance stores
 * the class id in the arguments. onViewCreated passes that id and the current user's id to the
 * presenter, then wires the RecycleviewEmptypage callbacks so that pull-to-refresh, load-more and
 * the empty-page retry reach the presenter. The presenter answers through ShareListView: showData
 * fills or extends the adapter, showEmptyPage swaps in the empty view, and stopRefresh and
 * stopLoadMore end the loading indicators.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.model.response.MyOfflineCourseResponse;
import com.melnofen.futureheadmastershome.data.model.response.ShareListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.study.adapter.LearningShareAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.ShareListPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.ShareListView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * Description : 班级学习分享列表
 */
public class LearningShareFragment extends BaseFragment implements ShareListView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    /**
     * Created only in onRecyclerReady, so it stays null until the RecyclerView is ready.
     * onEmptyTypeChanged checks for null, while showData expects onRecyclerReady to have run
     * first.
     */
    LearningShareAdapter adapter;

    public static LearningShareFragment newInstance(String classId) {
        LearningShareFragment fragment = new LearningShareFragment();
        Bundle bundle = new Bundle();
        // Read back in onViewCreated under the same key, so both places must match.
        bundle.putString("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    protected ShareListPresenter createPresenter() {
        return new ShareListPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getId is called on UserManager.getUser without a null check, so this page expects a
        // logged-in user.
        super.onViewCreated(view, savedInstanceState);
        ((ShareListPresenter) presenter).setIds(UserManager.getUser().getId(), getArguments().getString("class_id"));
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType type) {
                // The type can change before the recycler is ready. Clearing drops the old rows so
                // none remain when the list comes back.
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                adapter = new LearningShareAdapter(getHostActivity());
                recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onEmptyRefresh() {
                ((ShareListPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((ShareListPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((ShareListPresenter) presenter).refresh();
            }
        });
    }

    @Override
    public void stopRefresh() {
        // The binder sets recycleEmptypage to null on unbind, so presenter callbacks that arrive
        // after the view is gone do nothing.
        if (recycleEmptypage != null) {
            recycleEmptypage.stopRefresh();
        }
    }

    @Override
    public void stopLoadMore() {
        if (recycleEmptypage != null) {
            recycleEmptypage.stopLoadMore();
        }
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyTypeBuilder.EmptyType type) {
        if (recycleEmptypage != null) {
            // LoginChecker.noDataType is EmptyPageLayout.noDataType itself, so
            // ListState.STATE_EMPTY matches too and gets the no-data text. Other types, such as
            // netErrorType, get null.
            recycleEmptypage.showEmpty(type, type.equals(LoginChecker.noDataType) ? getString(R.string.libEmptyPageNoData) : null, false);
        }
    }

    @Override
    public void showData(List<ShareListResponse.ResultBean.DataBean> list, boolean isRefresh) {
        if (recycleEmptypage != null) {
            // Any data hides the empty page first, even an empty list.
            recycleEmptypage.hideEmpty();
        }
        // true replaces all rows with list; false appends list after the rows already shown.
        if (isRefresh) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * This page loads no offline courses; nothing is shown.
     */
    @Override
    public void showOfflineCourse(MyOfflineCourseResponse response) {
    }
}
