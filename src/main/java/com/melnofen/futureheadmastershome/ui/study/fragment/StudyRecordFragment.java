/*
 * Shows the current user's study records in a pull-to-refresh list with an empty-page state, as
 * the view for StudyRecordPresenter. When the view is created, the user id is passed as the
 * student id. The widget's refresh, retry and load-more callbacks then drive the presenter, which
 * reports back through showData, showEmptyPage and the stop methods. The adapter comes into being
 * only when the widget hands over its RecyclerView. setCancelable(true) re-sends the current
 * user's id and refreshes.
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
import com.melnofen.futureheadmastershome.data.model.response.StudyRecordResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ArticleDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.StudyRecordAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.StudyRecordPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.StudyRecordView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class StudyRecordFragment extends BaseFragment implements StudyRecordView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    /**
     * Null until onRecyclerReady builds it. showData dereferences it directly, so results must
     * arrive after that point.
     */
    StudyRecordAdapter adapter;
    private String emptyText;
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_record;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The casts to StudyRecordPresenter below hold, because buildPresenter's declared return
        // type is StudyRecordPresenter.
        return buildPresenter();
    }

    protected StudyRecordPresenter buildPresenter() {
        return new StudyRecordPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The student id is handed over before the listener is registered, so no refresh reaches
        // the presenter without it.
        user = UserManager.getCurrentUser();
        ((StudyRecordPresenter) presenter).setStudentId(user.getId());
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // Clears old rows on every empty-type change. It is guarded because this can fire
                // before setupRecyclerView has created the adapter.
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
                ((StudyRecordPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((StudyRecordPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((StudyRecordPresenter) presenter).refresh();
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
            // The no-data type shows the text from getEmptyText, and all other types show null
            // text.
            if (type.equals(LoginChecker.NO_DATA)) {
                recycleEmptypage.showEmpty(type, getEmptyText(), false);
            } else {
                recycleEmptypage.showEmpty(type, null, false);
            }
        }
    }

    @Override
    public void showData(List<StudyRecordResponse.ResultBean.DataBean> data, boolean isRefresh) {
        // A refresh replaces the rows, and otherwise the page is appended. For example, 15
        // existing rows plus a page of 15 gives 30.
        if (recycleEmptypage != null) {
            recycleEmptypage.hideEmpty();
        }
        if (isRefresh) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        adapter = new StudyRecordAdapter(getHostActivity(),
                new BaseViewHolder.OnItemClickListener<StudyRecordResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View v, StudyRecordResponse.ResultBean.DataBean data, int pos) {
                // A topic_type of "1" opens an article with topic_id, title and image. Anything
                // else, null included, opens the video course with topic_id alone.
                if ("1".equals(data.topic_type)) {//文章
                    ArticleDetailActivity.start(getHostActivity(),
                            data.topic_id, data.title, data.img_path);
                } else {//课程
                    VideoCourseActivity.start(getHostActivity(), data.topic_id);
                }
            }
        });
        // The default vertical LinearLayoutManager lays the records out in one column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }


    private String getEmptyText() {
        // Fetches the resource string on each call, stores it in emptyText and returns it.
        emptyText = getString(R.string.libEmptyPageNoData);

        return emptyText;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The current user is read on every call whatever the flag, but only true sends its id to
        // the presenter and refreshes.
        user = UserManager.getCurrentUser();
        if (cancelable) {
            ((StudyRecordPresenter) presenter).setStudentId(user.getId());
            ((StudyRecordPresenter) presenter).refresh();
        }
    }
}
