/*
 * Shows one class's courseware as a paged list inside a RecycleviewEmptypage widget, with
 * pull-to-refresh, load-more and an empty page. The class id travels from newInstance through the
 * argument bundle to the presenter in onViewCreated. The widget drives the flow: once its
 * RecyclerView is ready the adapter is built, and its refresh, reload and load-more events go to
 * the presenter, which answers through showData, showEmptyPage and the stop methods. Tapping an
 * item opens the courseware viewer with that item's file name and URL.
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
import com.melnofen.futureheadmastershome.data.model.response.GetClassCoursewareResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassCoursewareShowActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.ClassCoursewareListAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.ClassCoursewarePresenter;
import com.melnofen.futureheadmastershome.ui.study.view.ClassCoursewareView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * Description : 班级课件列表
 */
public class ClassCoursewareListFragment extends BaseFragment implements ClassCoursewareView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    private String emptyText;
    ClassCoursewareListAdapter adapter;
    private User user;
    private String classId;

    /**
     * Create the fragment through this factory. onViewCreated reads the "class_id" argument, and a
     * fragment made without it has no arguments bundle to read from.
     */
    public static ClassCoursewareListFragment newInstance(String classId) {
        ClassCoursewareListFragment fragment = new ClassCoursewareListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_id",classId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        user = UserManager.getUser();
        // The key must match the one written in newInstance. The id reaches the presenter before
        // the listener below is installed, so it is already set for any request that the listener
        // triggers.
        classId = getArguments().getString("class_id");
        ((ClassCoursewarePresenter) this.presenter).setClassId(classId);
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {

            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType type) {
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recycleView) {
                setupList(recycleView);
            }

            @Override
            public void onEmptyRefresh() {
                ((ClassCoursewarePresenter) presenter).reload();


            }

            @Override
            public void onLoadMore() {
                ((ClassCoursewarePresenter) presenter).loadMore();

            }

            @Override
            public void onRefresh() {
                ((ClassCoursewarePresenter) presenter).refresh();

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    protected ClassCoursewarePresenter createPresenter() {
        return new ClassCoursewarePresenter();
    }

    /**
     * The null check covers calls that come after unbind has set the widget field to null.
     */
    @Override
    public void stopRefresh() {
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
        // Only the no-data state carries the libEmptyPageNoData text; every other type passes null
        // as the text.
        if (recycleEmptypage != null) {
            if (type.equals(LoginChecker.NO_DATA)) {
                recycleEmptypage.showEmpty(type, getEmptyText(),false);
            } else {
                recycleEmptypage.showEmpty(type, null,false);

            }
        }
    }


    @Override
    public void showData(List<GetClassCoursewareResponse.ResultBean.DataBean> list, boolean isRefresh) {
        if (recycleEmptypage != null) {
            recycleEmptypage.hideEmpty();
        }
        // isRefresh picks setData for a fresh first page and addData for each later page. The
        // adapter must already exist, because only onRecyclerReady creates it.
        if (isRefresh) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }

    private void setupList(RecyclerView recyclerView) {
        // The click listener opens ClassCoursewareShowActivity with the tapped item's filename and
        // url fields.
        adapter = new ClassCoursewareListAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<GetClassCoursewareResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View v, GetClassCoursewareResponse.ResultBean.DataBean data, int position) {
                ClassCoursewareShowActivity.start(getHostActivity(),data.filename,data.url);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads the string again on each call and also keeps it in emptyText.
     */
    private String getEmptyText() {
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

}
