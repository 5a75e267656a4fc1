/*
 * Lists the notices of one class with pull-to-refresh, load-more and an empty page. newInstance
 * stores the class id in the arguments under "class_id", and onViewCreated passes it to a
 * ClassNoticePresenter. It then wires the RecycleviewEmptypage gestures to the presenter's
 * refresh, loadMore and reload. Results come back through the ClassNoticeView methods, which fill
 * the adapter or show the empty state and stop the spinners.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.model.response.GetClassNoticeResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.study.adapter.NoticeListAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.ClassNoticePresenter;
import com.melnofen.futureheadmastershome.ui.study.view.ClassNoticeView;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * Description : 班级公告列表
 */
public class NoticeListFragment extends BaseFragment implements ClassNoticeView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    /**
     * Null until onRecyclerReady builds it; onEmptyTypeChanged checks for that.
     */
    NoticeListAdapter adapter;

    /**
     * The class id has to go through the arguments bundle, because onViewCreated reads it from
     * there under the same "class_id" key.
     */
    public static NoticeListFragment newInstance(String classId) {
        NoticeListFragment fragment = new NoticeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    protected ClassNoticePresenter createPresenter() {
        return new ClassNoticePresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ClassNoticePresenter) presenter).setClassId(getArguments().getString("class_id"));
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType type) {
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                // Adapter, layout manager and recycler are set together, once the widget reports
                // that its inner RecyclerView is ready.
                adapter = new NoticeListAdapter(getHostActivity());
                recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onEmptyRefresh() {
                ((ClassNoticePresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((ClassNoticePresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((ClassNoticePresenter) presenter).refresh();
            }
        });
    }

    @Override
    public void stopRefresh() {
        // Null after the binder's unbind, and a late presenter callback then does nothing.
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
            // The no-data type gets the library's no-data text; other types pass null as the
            // message.
            recycleEmptypage.showEmpty(type, type.equals(LoginChecker.noDataType) ? getString(R.string.libEmptyPageNoData) : null, false);
        }
    }

    @Override
    public void showData(List<GetClassNoticeResponse.ResultBean.DataBean> list, boolean isRefresh) {
        if (recycleEmptypage != null) {
            recycleEmptypage.hideEmpty();
        }
        // true swaps the adapter's rows for list; false appends list after the current rows.
        if (isRefresh) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }
}
