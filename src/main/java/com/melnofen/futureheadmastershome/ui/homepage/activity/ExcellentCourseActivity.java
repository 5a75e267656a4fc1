/*
 * Lists courses in a paged, refreshable list inside a RecycleviewEmptypage widget. The widget's
 * listener passes refresh, load-more and empty-page retry to CoursePresenter. The presenter calls
 * back through stopRefresh, stopLoadMore, showData and showEmptyPage. The adapter is created only
 * when the widget reports that its RecyclerView is ready. Tapping a course opens
 * VideoCourseActivity with that course's id.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.ExcellentCourseAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CourseListView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.CoursePresenter;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/******************************************************
 *
 * 优秀课程
 *
 ******************************************************/
public class ExcellentCourseActivity extends BaseActivity implements CourseListView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    /**
     * Stays null until onRecyclerReady calls setupRecycler. showData uses it without a null check,
     * so data must not arrive before the recycler is ready.
     */
    ExcellentCourseAdapter adapter;
    private String emptyText;

    /**
     * The presenter is a CoursePresenter, which the casts in the listener rely on.
     */
    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }

    /**
     * The context is cast to Activity, so any other Context throws a ClassCastException.
     */
    public static void start(Context context) {
        NavigatorHolder.getNavigator().startActivity((Activity) context, ExcellentCourseActivity.class);
    }

    protected CoursePresenter onInit() {
        return new CoursePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excellent_course;
    }

    @Override
    protected void initViews() {
        super.initViews();
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // The empty type can change before the recycler is ready, hence the null check.
                // Clearing stops old rows from staying in the adapter behind the empty page.
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                setupRecycler(recyclerView);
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
    public void showEmptyPage(EmptyPageLayout.EmptyTypeBuilder.EmptyType errorCode) {
        // Only the no-data type gets a message, which is the library's no-data string. Other
        // types, such as a network error, pass null text.
        if (errorCode.equals(LoginChecker.noDataType)) {
            recycleEmptypage.showEmpty(errorCode, getNoDataText(), false);
        } else {
            recycleEmptypage.showEmpty(errorCode, null, false);
        }
    }

    @Override
    public void showData(List<CourseListResponse.ResultBean.DataBean> dataBeans, boolean isClean) {
        recycleEmptypage.hideEmpty();
        // isClean true replaces the list, as on a first load or refresh. false appends the new
        // page to the rows already shown.
        if (isClean)
            adapter.setData(dataBeans);
        else
            adapter.addData(dataBeans);
    }

    private void setupRecycler(RecyclerView recyclerView) {
        adapter = new ExcellentCourseAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<CourseListResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View view, CourseListResponse.ResultBean.DataBean data, int position) {
                // Only the course id is passed on. The video screen gets nothing else from this
                // list.
                VideoCourseActivity.start(getHostActivity(), data.id);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads the string resource again on each call and keeps the latest value in emptyText.
     */
    private String getNoDataText() {
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }
}
