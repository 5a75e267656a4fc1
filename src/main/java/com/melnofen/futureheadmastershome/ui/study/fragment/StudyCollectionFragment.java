/*
 * Shows the current user's collected items in a pull-to-refresh list with an empty-page state, as
 * the view side of a presenter pair. When the view is created, it hands the user id to the
 * presenter and registers a listener. That listener's refresh, load-more and retry callbacks drive
 * the presenter, which answers through showData, showEmptyPage and the two stop methods. The
 * adapter is built only when the widget reports its RecyclerView ready. Calling
 * setCancelable(true) repeats the user-id hand-off and refreshes the list.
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
import com.melnofen.futureheadmastershome.data.model.response.CollectionListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ArticleDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.StudyCollectionAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.CollectionListPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.CollectionListView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class StudyCollectionFragment extends BaseFragment implements CollectionListView {

    /**
     * Wraps the RecyclerView, the refresh and load-more gestures, and the empty page. It is null
     * once the view is unbound, which the presenter callbacks below check.
     */
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    /**
     * Stays null until onRecyclerReady runs setupRecyclerView. showData uses it without a check,
     * so data must not be delivered before that.
     */
    StudyCollectionAdapter adapter;
    private String emptyText;
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_collection;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The casts to CollectionListPresenter in this class always succeed, because
        // buildPresenter is declared to return that type, even in an override.
        return buildPresenter();
    }

    public static StudyCollectionFragment newInstance() {
        return new StudyCollectionFragment();
    }

    protected CollectionListPresenter buildPresenter() {
        return new CollectionListPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user id is set before the listener is registered, so it is in place before any
        // refresh, retry or load-more request reaches the presenter.
        user = UserManager.getCurrentUser();
        ((CollectionListPresenter) presenter).setUserId(user.getId());
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // Drops stale rows whenever the widget switches empty type. The adapter can still
                // be null here if this fires before the recycler is ready.
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                setupRecyclerView(recyclerView);
            }

            @Override
            public void onEmptyRefresh() {
                ((CollectionListPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((CollectionListPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((CollectionListPresenter) presenter).refresh();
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
            // Only the no-data type gets the text from getEmptyText. Every other type passes null
            // text.
            if (type.equals(LoginChecker.NO_DATA)) {
                recycleEmptypage.showEmpty(type, getEmptyText(), false);
            } else {
                recycleEmptypage.showEmpty(type, null, false);
            }
        }
    }

    @Override
    public void showData(List<CollectionListResponse.ResultBean.DataBean> data, boolean isRefresh) {
        if (recycleEmptypage != null) {
            // The empty page is hidden before rows are applied. A refresh replaces the list, and a
            // load-more page is appended: for example, 10 rows followed by a next page of 10
            // leaves 20.
            recycleEmptypage.hideEmpty();
        }
        if (isRefresh) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        adapter = new StudyCollectionAdapter(getHostActivity(),
                new BaseViewHolder.OnItemClickListener<CollectionListResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View v, CollectionListResponse.ResultBean.DataBean data, int pos) {
                // A type of "1" opens the article screen with collection_id, title and image. Any
                // other type, null included, opens the video course with course_id and
                // collection_id.
                if ("1".equals(data.type)) {//文章
                    ArticleDetailActivity.start(getHostActivity(),
                            data.collection_id, data.title, data.img_path);
                } else {//课程
                    VideoCourseActivity.start(getHostActivity(), data.course_id, data.collection_id);
                }
            }
        });
        // LinearLayoutManager defaults to vertical, so rows lay out as a single scrolling column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }


    private String getEmptyText() {
        // Reads the string resource on every call and stores it in emptyText before returning it.
        emptyText = getString(R.string.libEmptyPageNoData);

        return emptyText;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // True re-reads the current user, so the id of whoever is current now goes to the
        // presenter before the refresh. False leaves the list untouched.
        if (cancelable) {
            user = UserManager.getCurrentUser();
            ((CollectionListPresenter) presenter).setUserId(user.getId());
            ((CollectionListPresenter) presenter).refresh();
        }
    }
}
