/*
 * Shows the courses of one column in a two-column grid with pull-to-refresh, load-more and an
 * empty page. start packs the column title and id into a Bundle, and initViews reads them back,
 * sets the title bar and hands the id to the CourseListPresenter. initViews then registers a
 * listener on recycleEmptypage. That widget supplies the RecyclerView, which initAdapter uses to
 * build the adapter, and it routes refresh, load-more and empty-page retry to the presenter. The
 * presenter answers through showData, showEmptyPage, stopRefresh and stopLoadMore, and tapping a
 * course opens VideoCourseActivity with its id.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.SpecialColumnAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CourseGridView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.CourseListPresenter;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class SpecialColumnActivity extends BaseActivity implements CourseGridView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    private String             emptyPageText;
    SpecialColumnAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_column;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createCourseListPresenter();
    }
    /**
     * ctx is cast to Activity, so callers must pass an Activity. The keys "title" and "id" must
     * match the ones initViews reads.
     */
    public static void start(Context ctx, String columnName, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("title", columnName);
        bundle.putString("id", id);
        NavigatorHolder.getNavigator().startActivity((Activity)ctx, SpecialColumnActivity.class, bundle);
    }

    protected CourseListPresenter createCourseListPresenter() {
        return new CourseListPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Expects the extras put in by start. The title is applied only when it is non-empty, so
        // an empty or missing title leaves the title bar unchanged.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        if (!TextUtils.isEmpty(title)) {
            titleBar.setCenterTitle(title);
        }
        String id = bundle.getString("id");
        ((CourseListPresenter) presenter).setColumnId(id);
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {


            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // The adapter exists only after onRecyclerReady has run, so a type change before
                // that does nothing. After that, any type change clears the rows and redraws the
                // list.
                if(adapter!=null){
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                initAdapter(recyclerView);
            }

            @Override
            public void onEmptyRefresh() {
                ((CourseListPresenter)presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((CourseListPresenter)presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((CourseListPresenter)presenter).refresh();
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
        // Only the no-data type gets the no-data text, and every other type passes null text. The
        // last argument is false in both branches.
        if(type.equals(LoginChecker.noDataType)) {
            recycleEmptypage.showEmpty(type, getEmptyPageText(), false);
        }else{
            recycleEmptypage.showEmpty(type, null, false);
        }
    }

    @Override
    public void showData(List<CourseListResponse.ResultBean.DataBean> dataList, boolean refresh) {
        recycleEmptypage.hideEmpty();
        // When refresh is true the page replaces the adapter's contents, as after a
        // pull-to-refresh. When it is false the page is appended as the next page. The adapter
        // must already exist, which holds once onRecyclerReady has run.
        if (refresh) {
            adapter.setData(dataList);
        } else {
            adapter.addData(dataList);
        }
    }

    private void initAdapter(RecyclerView recyclerView) {
        adapter = new SpecialColumnAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<CourseListResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View view, CourseListResponse.ResultBean.DataBean data, int position) {
                VideoCourseActivity.start(getHostActivity(), data.id);
            }
        });
        // A span count of 2 places courses two per row, so items 0 and 1 share the first row and
        // item 2 starts the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    private String getEmptyPageText() {
        // Reloads the no-data string from resources on every call and stores it in emptyPageText
        // before returning it.
        emptyPageText = getString(R.string.libEmptyPageNoData);
        return emptyPageText;
    }


}
