/*
 * Lists courses in a RecycleviewEmptypage widget with pull-to-refresh, load-more and an empty
 * page, backed by a CoursePresenter. The widget's listener builds the adapter once the
 * RecyclerView is ready and forwards refresh, reload and load-more events to the presenter. The
 * presenter's results come back through showData, showEmptyPage and the stop methods. Tapping a
 * course opens VideoCourseActivity with that course's id.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.ExcellentCourseAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CourseListView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.CoursePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class ExcellentCourseFragment extends BaseFragment implements CourseListView {
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    ExcellentCourseAdapter adapter;
    private String emptyText;


    /**
     * Takes no arguments, so no bundle is attached.
     */
    public static ExcellentCourseFragment newInstance() {
        ExcellentCourseFragment fragment = new ExcellentCourseFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold a view with id recycleEmptypage, because the ViewBinder looks it up
        // as required.
        return R.layout.activity_excellent_course;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
                ((CoursePresenter) presenter).reload();


            }

            @Override
            public void onLoadMore() {
                ((CoursePresenter) presenter).loadMore();

            }

            @Override
            public void onRefresh() {
                ((CoursePresenter) presenter).refresh();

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
    public void showEmptyPage(EmptyPageLayout.EmptyTypeBuilder.EmptyType type) {
        if (type.equals(LoginChecker.NO_DATA)) {
            recycleEmptypage.showEmpty(type, getEmptyText(),false);
        } else {
            recycleEmptypage.showEmpty(type, null,false);

        }
    }

    @Override
    public void showData(List<CourseListResponse.ResultBean.DataBean> list, boolean isRefresh) {
        recycleEmptypage.hideEmpty();
        if (isRefresh) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }

    private void setupList(RecyclerView recyclerView) {
        // Each tap starts VideoCourseActivity with the tapped course's id.
        adapter = new ExcellentCourseAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<CourseListResponse.ResultBean.DataBean>() {

            @Override
            public void onItemClick(View v, CourseListResponse.ResultBean.DataBean data, int position) {

                    //网络课程
                VideoCourseActivity.start(getHostActivity(), data.id);

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Loads the no-data string on each call and keeps the latest copy in emptyText.
     */
    private String getEmptyText() {
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

}
