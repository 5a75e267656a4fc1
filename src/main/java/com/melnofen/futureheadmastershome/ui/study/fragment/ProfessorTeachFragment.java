/*
 * Lists the items returned by ProfessorTeachPresenter with pull-to-refresh, load-more and an empty
 * page, in the same way as the notice list. The id given to newInstance is stored under "class_id"
 * and passed in onViewCreated to setProfessorId. The RecycleviewEmptypage listener maps gestures
 * to the presenter's refresh, loadMore and reload. The ProfessorTeachView methods bring back a
 * list of ResultBean items, fill or extend the adapter, and handle the empty state.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.model.response.ProfessorTeachResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.study.adapter.ProfessorTeachAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.ProfessorTeachPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.ProfessorTeachView;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * Description : 专家授课列表
 */
public class ProfessorTeachFragment extends BaseFragment implements ProfessorTeachView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    /**
     * Null until onRecyclerReady; onEmptyTypeChanged skips clearing while it is null.
     */
    ProfessorTeachAdapter adapter;

    /**
     * The argument key is "class_id" even though onViewCreated hands the value to setProfessorId,
     * so both sides must use the same key.
     */
    public static ProfessorTeachFragment newInstance(String classId) {
        ProfessorTeachFragment fragment = new ProfessorTeachFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Uses fragment_notice_list, the same layout as NoticeListFragment; it must contain the
        // recycleEmptypage id that the binder requires.
        return R.layout.fragment_notice_list;
    }

    @Override
    protected ProfessorTeachPresenter createPresenter() {
        return new ProfessorTeachPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ProfessorTeachPresenter) presenter).setProfessorId(getArguments().getString("class_id"));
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
                // Built only when the widget's inner RecyclerView is ready, together with a
                // vertical LinearLayoutManager.
                adapter = new ProfessorTeachAdapter(getHostActivity());
                recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onEmptyRefresh() {
                ((ProfessorTeachPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((ProfessorTeachPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((ProfessorTeachPresenter) presenter).refresh();
            }
        });
    }

    @Override
    public void stopRefresh() {
        // Skipped once unbind has nulled the field.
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
            // Only the no-data type gets the library's no-data text; other types pass null.
            recycleEmptypage.showEmpty(type, type.equals(LoginChecker.noDataType) ? getString(R.string.libEmptyPageNoData) : null, false);
        }
    }

    @Override
    public void showData(List<ProfessorTeachResponse.ResultBean> list, boolean isRefresh) {
        if (recycleEmptypage != null) {
            recycleEmptypage.hideEmpty();
        }
        // true replaces the rows with list; false appends it.
        if (isRefresh) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }
}
