/*
 * Runs a keyword search and lists the mixed results in a RecyclerView inside an empty-page widget,
 * with a SearchPresenter doing the loading. The search button copies the typed text into the
 * presenter and asks it to refresh; results come back through showData, and the widget's load-more
 * and retry gestures page or reload through the same presenter. Pull-to-refresh is switched off,
 * so a new query starts from the button. Tapping a result opens either an article detail or a
 * video course screen.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.model.response.SearchResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.SearchAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.SearchResultView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.SearchPresenter;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchResultView {
    private String emptyText;
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    SearchAdapter adapter;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;

    @Override
    protected BasePresenter createPresenter() {
        // Presenter creation goes through onInit; the SearchPresenter casts below rely on it
        // returning that type.
        return onInit();
    }

    public static void start(Context context) {
        // Casting the context to Activity means a non-activity context throws ClassCastException.
        NavigatorHolder.getNavigator().startActivity((Activity) context, SearchActivity.class);
    }
    protected SearchPresenter onInit() {
        return new SearchPresenter();
    }
    @Override
    protected void initViews() {
        super.initViews();
        // Disabling the swipe gesture keeps onRefresh from firing by pull, so a new search is
        // started from the search button instead.
        recycleEmptypage.getSwipeToLoadLayout().setRefreshEnabled(false);
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // adapter stays null until onRecyclerReady has run setupRecyclerView.
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onRecyclerReady(RecyclerView recycleView) {
                setupRecyclerView(recycleView);
            }
            @Override
            public void onEmptyRefresh() {
                ((SearchPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((SearchPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((SearchPresenter) presenter).refresh();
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
        // noDataType gets the localized no-data text; any other empty type is shown with null
        // text.
        if (emptyType.equals(LoginChecker.noDataType)) {
            recycleEmptypage.showEmpty(emptyType, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmpty(emptyType, null, false);
        }
    }

    @Override
    public void showData(List<SearchResponse.ResultBean.DataBean> model, boolean isRefresh) {
        recycleEmptypage.hideEmpty();
        // true replaces the results via setData; false appends the next page via addData.
        if (isRefresh) {
            adapter.setData(model);
        } else {
            adapter.addData(model);
        }
    }

    private void setupRecyclerView(RecyclerView recycleView) {
        adapter = new SearchAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<SearchResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View view, SearchResponse.ResultBean.DataBean model, int position) {
              // type "1" opens an article, any other type a video course
              if ("1".equals(model.type)){
                  // Articles get the id, name and image path; video courses are opened with the id
                  // alone.
                  ArticleDetailActivity.start(getHostActivity(), model.id, model.name, model.image_path);
              }else {
                  VideoCourseActivity.start(getHostActivity(),model.id);
              }
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recycleView.setAdapter(adapter);
    }

    private String getEmptyText() {
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Ids other than these two fall through the switch with no action.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty field shows a toast asking for a search term and returns, leaving the
                // presenter's keyword and results unchanged; otherwise the keyword is set before
                // refresh is called.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("请先输入搜索内容");
                    return;
                }
                ((SearchPresenter) presenter).setKeyword(etSearch.getText().toString());
                ((SearchPresenter) presenter).refresh();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }
}
