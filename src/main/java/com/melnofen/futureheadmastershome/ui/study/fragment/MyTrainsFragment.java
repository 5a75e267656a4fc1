/*
 * Shows the current user's training classes as a pull-to-refresh list with an empty page.
 * onViewCreated gives the user id to a ClassListPresenter and registers a listener on the
 * RecycleviewEmptypage whose pull-down, load-more and empty-page retry call the presenter's
 * refresh, loadMore and reload. The ClassListView methods take results back: showData fills or
 * extends the adapter, showEmptyPage shows the empty state, and stopRefresh and stopLoadMore end
 * the spinners. setCancelable(true) re-reads the user and refreshes.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.study.adapter.MyTrainsAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.ClassListPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.ClassListView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * Description : 我的培训班（学习tab第一页）
 */
public class MyTrainsFragment extends BaseFragment implements ClassListView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    /**
     * Null until onRecyclerReady creates it, which is why onEmptyTypeChanged checks it.
     */
    MyTrainsAdapter adapter;
    private User user;

    /**
     * Takes no arguments: the class id comes from the logged-in user, not from a bundle.
     */
    public static MyTrainsFragment newInstance() {
        return new MyTrainsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_trains;
    }

    @Override
    protected ClassListPresenter createPresenter() {
        return new ClassListPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // As on the my-trains screen, the user id is sent as the class id.
        user = UserManager.getCurrentUser();
        ((ClassListPresenter) presenter).setClassId(user.getId());
        // Every list gesture goes through this listener to the presenter, and rows reach the
        // screen only through the adapter built in onRecyclerReady.
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType type) {
                // When the widget switches to an empty state the old rows are dropped, so later
                // data starts from an empty adapter.
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                // Rows open the class detail themselves (MyTrainsViewHolder).
                adapter = new MyTrainsAdapter(getHostActivity());
                recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onEmptyRefresh() {
                ((ClassListPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((ClassListPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((ClassListPresenter) presenter).refresh();
            }
        });
    }

    @Override
    public void stopRefresh() {
        // The field is null once the binder's unbind has run, so a result that arrives after that
        // is ignored.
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
            // Only the no-data type gets the library's no-data text; any other type passes null as
            // the message.
            recycleEmptypage.showEmpty(type, type.equals(LoginChecker.noDataType) ? getString(R.string.libEmptyPageNoData) : null, false);
        }
    }

    @Override
    public void showData(List<ClassListResponse.ResultBean.DataBean> list, boolean isRefresh) {
        if (recycleEmptypage != null) {
            recycleEmptypage.hideEmpty();
        }
        // true replaces the adapter's rows with list; false appends list after them.
        if (isRefresh) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * After a login change, reloads the classes of the user now logged in.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // false only goes to super; the reload runs just for true.
        if (cancelable) {
            user = UserManager.getCurrentUser();
            ((ClassListPresenter) presenter).setClassId(user.getId());
            ((ClassListPresenter) presenter).refresh();
        }
    }
}
