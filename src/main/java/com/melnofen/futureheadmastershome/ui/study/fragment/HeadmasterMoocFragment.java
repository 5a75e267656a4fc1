/*
 * Shows MOOC items in a paged list inside a RecycleviewEmptypage widget, backed by a
 * MoocPresenter. The widget's listener creates the adapter when its RecyclerView is ready and
 * sends refresh, empty-page reload and load-more events to the presenter. The presenter answers
 * through showData, showEmptyPage and the stop methods. The adapter and the bound widget are the
 * shared state those callbacks rely on.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.HeadmasterMoocAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.MoocPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.HeadmasterMoocView;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
* @Description : 校长MOOC
*/
public class HeadmasterMoocFragment extends BaseFragment implements HeadmasterMoocView {
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    private HeadmasterMoocAdapter adapter;
    private String emptyText;


    /**
     * Needs no arguments, so no bundle is set.
     */
    public static HeadmasterMoocFragment newInstance() {
        return new HeadmasterMoocFragment();
    }


    @Override
    protected int getLayoutId() {
          // fragment_headmaster_mooc must contain the recycleEmptypage view, which the ViewBinder
          // looks up as required.
          return R.layout.fragment_headmaster_mooc;
    }

    @Override
    protected MoocPresenter createPresenter() {
        return new MoocPresenter();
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
                ((MoocPresenter) presenter).reload();


            }

            @Override
            public void onLoadMore() {
                ((MoocPresenter) presenter).loadMore();

            }

            @Override
            public void onRefresh() {
                ((MoocPresenter) presenter).refresh();

            }
        });
    }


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
        if (recycleEmptypage != null) {
            if (type.equals(LoginChecker.NO_DATA)) {
                recycleEmptypage.showEmpty(type, getEmptyText(),false);
            } else {
                recycleEmptypage.showEmpty(type, null,false);

            }
        }
    }


    @Override
    public void showData(List<IndexResponse.ResultBean.MoocBean> list, boolean isRefresh) {
        recycleEmptypage.hideEmpty();
        if (isRefresh) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }

    private void setupList(RecyclerView recyclerView) {
        // Builds the adapter with its click listener, then attaches it together with a vertical
        // LinearLayoutManager.
        adapter = new HeadmasterMoocAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<IndexResponse.ResultBean.MoocBean>() {
            @Override
            public void onItemClick(View v, IndexResponse.ResultBean.MoocBean data, int position) {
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
