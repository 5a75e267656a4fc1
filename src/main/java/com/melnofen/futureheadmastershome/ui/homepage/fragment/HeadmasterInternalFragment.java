/*
 * Lists articles for one category at a time behind five tabs. A tab click routed through
 * onViewClicked changes the category, re-marks the selected tab through updateTabSelection and
 * hands the new filter to the ArticleListPresenter before asking it to refresh. The list widget's
 * listener creates the adapter once its RecyclerView is ready and forwards pull-to-refresh,
 * load-more and empty-page retries to the presenter, which reports back through showData,
 * showEmptyPage and the stop methods. The category field is the shared state: it decides which tab
 * is selected and which filter is sent.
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
import com.melnofen.futureheadmastershome.ui.homepage.adapter.HeadmasterInternalAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.ArticleListView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.ArticleListPresenter;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class HeadmasterInternalFragment extends BaseFragment implements ArticleListView {
    /**
     * Null until onRecyclerReady runs setupRecycler; showData uses it without a check, so data
     * must not arrive before then.
     */
    HeadmasterInternalAdapter adapter;
    @Bind(R.id.tv_exclusive)
    TextView                  tvExclusive;
    @Bind(R.id.tv_global)
    TextView                  tvGlobal;
    @Bind(R.id.tv_choiceness)
    TextView                  tvChoiceness;
    @Bind(R.id.tv_new_knowledge)
    TextView                  tvNewKnowledge;
    @Bind(R.id.tv_refer_article)
    TextView                  tvReferArticle;
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage      recycleEmptypage;
    private String    emptyText;
    /**
     * Current category filter, starting at "6" so the new-knowledge tab is selected first; each
     * tab click replaces it.
     */
    private String category="6";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_headmaster_internal;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createInternalPresenter();
    }

    /**
     * Takes no arguments; the starting category comes from the field default, not from a Bundle.
     */
    public static HeadmasterInternalFragment newInstance() {
        HeadmasterInternalFragment fragment = new HeadmasterInternalFragment();
        return fragment;
    }

    protected ArticleListPresenter createInternalPresenter() {
        return new ArticleListPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the tab for the initial category and sets the matching filter before the list
        // listener is attached; no refresh is issued here.
        updateTabSelection(category);
        ((ArticleListPresenter) presenter).setFilter("1",category,"10");
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // The adapter is null until setupRecycler has run, hence the check before clearing
                // the rows.
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recycler) {
                setupRecycler(recycler);
            }

            @Override
            public void onEmptyRefresh() {
                ((ArticleListPresenter)presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((ArticleListPresenter)presenter).loadMore();
            }

            // Pull-to-refresh reuses the filter last passed to setFilter, so the list stays in the
            // selected category.
            @Override
            public void onRefresh() {
                ((ArticleListPresenter)presenter).refresh();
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
        // Only the no-data type gets a message, taken from the string resource; any other type is
        // shown with null text.
        if (emptyType.equals(LoginChecker.noDataType))
            recycleEmptypage.showEmpty(emptyType, getNoDataText(), false);
        else
            recycleEmptypage.showEmpty(emptyType, null, false);
    }

    @Override
    public void showData(List< ArticleListResponse.ResultBean.DataBean> datas, boolean isRefresh) {
        recycleEmptypage.hideEmpty();
        // A refresh replaces the whole list, e.g. the first results after a tab switch; otherwise
        // the batch is appended below the rows already loaded by load-more.
        if (isRefresh) {
            adapter.setData(datas);
        } else {
            adapter.addData(datas);
        }
    }

    private void setupRecycler(RecyclerView recyclerView) {
        // Tapping a row opens the article detail screen with that article's id, title and cover
        // image path.
        adapter=new HeadmasterInternalAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<ArticleListResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View itemView, ArticleListResponse.ResultBean.DataBean data, int position) {
                ArticleDetailActivity.start(getHostActivity(),data.id,data.title,data.cover_image_path);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    private String getNoDataText() {
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

    /**
     * Each tab sets its own category string and refetches only when it differs from the current
     * one, so tapping the selected tab does nothing. E.g. starting at "6", tapping tv_global sets
     * "4", selects that tab, calls setFilter("1","4","10") and refreshes; tapping it again leaves
     * everything unchanged.
     */
    @OnClick({R.id.tv_exclusive, R.id.tv_global, R.id.tv_choiceness, R.id.tv_new_knowledge, R.id.tv_refer_article})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exclusive:
                if (!"3".equals(category)) {
                    category="3";
                    updateTabSelection(category);
                    ((ArticleListPresenter) presenter).setFilter("1",category,"10");
                    ((ArticleListPresenter) presenter).refresh();
                }

                break;
            case R.id.tv_global:
                if (!"4".equals(category)) {
                    category="4";
                    updateTabSelection(category);
                    ((ArticleListPresenter) presenter).setFilter("1",category,"10");
                    ((ArticleListPresenter) presenter).refresh();
                }
                break;
            case R.id.tv_choiceness:
                if (!"5".equals(category)) {
                    category="5";
                    updateTabSelection(category);
                    ((ArticleListPresenter) presenter).setFilter("1",category,"10");
                    ((ArticleListPresenter) presenter).refresh();
                }

                break;
            case R.id.tv_new_knowledge:
                if (!"6".equals(category)) {
                    category="6";
                    updateTabSelection(category);
                    ((ArticleListPresenter) presenter).setFilter("1",category,"10");
                    ((ArticleListPresenter) presenter).refresh();
                }
                break;
            case R.id.tv_refer_article:
                // The refer-article tab uses an empty category string, compared the same way as
                // the other tabs.
                if (!"".equals(category)) {
                    category="";
                    updateTabSelection(category);
                    ((ArticleListPresenter) presenter).setFilter("1",category,"10");
                    ((ArticleListPresenter) presenter).refresh();
                }
                break;
        }
    }

    /**
     * For each of the five category values, exactly one tab ends up selected and the other four
     * deselected; any other value matches no case and leaves the tabs as they were. All five
     * fields must already be bound, since each case dereferences them.
     */
    private void updateTabSelection(String position) {
        switch (position) {
            case "3":
                tvExclusive.setSelected(true);
                tvGlobal.setSelected(false);
                tvChoiceness.setSelected(false);
                tvNewKnowledge.setSelected(false);
                tvReferArticle.setSelected(false);
                break;
            case "4":
                tvExclusive.setSelected(false);
                tvGlobal.setSelected(true);
                tvChoiceness.setSelected(false);
                tvNewKnowledge.setSelected(false);
                tvReferArticle.setSelected(false);
                break;
            case "5":
                tvExclusive.setSelected(false);
                tvGlobal.setSelected(false);
                tvChoiceness.setSelected(true);
                tvNewKnowledge.setSelected(false);
                tvReferArticle.setSelected(false);
                break;
            case "6":
                tvExclusive.setSelected(false);
                tvGlobal.setSelected(false);
                tvChoiceness.setSelected(false);
                tvNewKnowledge.setSelected(true);
                tvReferArticle.setSelected(false);
                break;
            case "":
                tvExclusive.setSelected(false);
                tvGlobal.setSelected(false);
                tvChoiceness.setSelected(false);
                tvNewKnowledge.setSelected(false);
                tvReferArticle.setSelected(true);
                break;
        }
    }
}
