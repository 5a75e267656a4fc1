/*
 * Shows a paged article list with two tabs, "1" for results and "2" for cases, backed by a
 * SubjectArticlePresenter. The RecycleviewEmptypage widget reports when its RecyclerView is ready,
 * pull-to-refresh, load-more and empty-page retry, and the fragment forwards each of these to the
 * presenter. The presenter answers through the ArticleView callbacks showData, showEmptyPage,
 * stopRefresh and stopLoadMore. currentType is the state shared between the tab styling and the
 * presenter's filter. The adapter exists only after onRecyclerReady has run setupList.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ArticleDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.ResultAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.ArticleView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.SubjectArticlePresenter;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class ResultFragment extends BaseFragment implements ArticleView {
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.tv_case)
    TextView tvCase;
    /**
     * Stays null until setupList runs from onRecyclerReady; showData dereferences it without a
     * check, so data must not arrive before the recycler is ready.
     */
    ResultAdapter adapter;

    // "1": results tab, "2": cases tab
    private String currentType = "1";
    private String emptyText;

    /**
     * Later code reads the inherited presenter field and casts it to SubjectArticlePresenter, so
     * whatever is returned here must be one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static ResultFragment newInstance() {
        return new ResultFragment();
    }

    /**
     * Kept separate and protected so a subclass can return another SubjectArticlePresenter;
     * createPresenter only delegates here.
     */
    protected SubjectArticlePresenter newPresenter() {
        return new SubjectArticlePresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab styling and the filter are set before the listener is attached. The first and
        // last filter arguments are fixed, and only the middle one follows currentType.
        updateTabs(currentType);
        ((SubjectArticlePresenter) presenter).setFilter("2", currentType, "10");
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType newType) {
                // The adapter can still be null if the empty type changes before onRecyclerReady.
                // Clearing it keeps old rows from showing behind the empty page.
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                setupList(recyclerView);
            }

            @Override
            public void onEmptyRefresh() {
                ((SubjectArticlePresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((SubjectArticlePresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((SubjectArticlePresenter) presenter).refresh();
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
        // Only the NO_DATA state gets a text from getEmptyText; every other empty type is shown
        // with a null text.
        if (type.equals(LoginChecker.NO_DATA)) {
            recycleEmptypage.showEmpty(type, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmpty(type, null, false);
        }
    }

    @Override
    public void showData(List<ArticleListResponse.ResultBean.DataBean> data, boolean isRefresh) {
        // The empty page is hidden first so the rows become visible. A refresh replaces the
        // adapter's data, while a load-more page is appended.
        recycleEmptypage.hideEmpty();
        if (isRefresh) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
    }

    /**
     * A new adapter is created each time the widget reports a ready recycler. Tapping an item
     * opens ArticleDetailActivity with that item's id, title and cover image path.
     */
    private void setupList(RecyclerView recyclerView) {
        adapter = new ResultAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<ArticleListResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View view, ArticleListResponse.ResultBean.DataBean bean, int position) {
                ArticleDetailActivity.start(getHostActivity(), bean.id,bean.title,bean.cover_image_path);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads the string resource on every call and also stores it in emptyText.
     */
    private String getEmptyText() {
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_result;
    }

    @OnClick({R.id.tv_result, R.id.tv_case})
    public void onViewClicked(View view) {
        // Tapping the tab that is already selected returns at once, so it does not reload.
        // Otherwise the steps run in order: update currentType, restyle, set the filter, then
        // refresh, so the refresh uses the new filter. For example, tapping tv_case while on "1"
        // sets "2" and reloads cases.
        switch (view.getId()) {
            case R.id.tv_result:
                if ("1".equals(currentType)) {
                    return;
                }
                currentType = "1";
                updateTabs(currentType);
                ((SubjectArticlePresenter) presenter).setFilter("2", currentType, "10");
                ((SubjectArticlePresenter) presenter).refresh();
                break;
            case R.id.tv_case:
                if ("2".equals(currentType)) {
                    return;
                }
                currentType = "2";
                updateTabs(currentType);
                ((SubjectArticlePresenter) presenter).setFilter("2", currentType, "10");
                ((SubjectArticlePresenter) presenter).refresh();
                break;
        }
    }

    /**
     * The selected state drives the tab look. A value other than "1" or "2" leaves both tabs
     * unchanged.
     */
    private void updateTabs(String tabType) {
        switch (tabType) {
            case "1":
                tvResult.setSelected(true);
                tvCase.setSelected(false);
                break;
            case "2":
                tvResult.setSelected(false);
                tvCase.setSelected(true);
                break;
        }
    }
}
