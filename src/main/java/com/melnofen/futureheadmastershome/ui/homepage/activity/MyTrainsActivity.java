/*
 * Lists the current user's training classes in a pull-to-refresh RecyclerView with an empty-page
 * fallback, driven by a ClassListPresenter keyed by the user's id. initViews reads the user, hands
 * the id to the presenter and registers the widget listener, whose refresh, load-more and retry
 * events go to the presenter; the presenter reports back through the ClassListView callbacks. The
 * adapter is built when the widget's RecyclerView is ready and also receives the user's id.
 * setCancelable(true) re-reads the current user and refreshes, so the list follows whichever
 * account is signed in at that point.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.MyTrainsAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.ClassListPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.ClassListView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class MyTrainsActivity extends BaseActivity implements ClassListView {
    MyTrainsAdapter adapter;
    private String emptyText;
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    private User user;

    @Override
    protected BasePresenter createPresenter() {
        // Presenter creation goes through onInit so a subclass can supply another
        // ClassListPresenter; the casts below depend on it.
        return onInit();
    }

    public static void start(Context context) {
        NavigatorHolder.getNavigator().startActivity((Activity) context, MyTrainsActivity.class);
    }

    protected ClassListPresenter onInit() {
        return new ClassListPresenter();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The presenter is keyed by this user's id before the listener is registered, so no
        // refresh or load-more coming through the listener reaches it unkeyed.
        user = UserManager.getCurrentUser();
        ((ClassListPresenter) presenter).setClassId(user.getId());
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // Until onRecyclerReady has built the adapter there is nothing to clear.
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
                ((ClassListPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((ClassListPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((ClassListPresenter) presenter).refresh();
            }
        });
    }

    @Override
    public void stopRefresh() {
        // These callbacks check the bound view because unbind sets recycleEmptypage to null,
        // guarding against a presenter reply that lands after that.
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
    public void showEmptyPage(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
        if (recycleEmptypage != null) {
            if (emptyType.equals(LoginChecker.noDataType)) {
                // The no-data type shows the localized no-data text; other types show no custom
                // text.
                recycleEmptypage.showEmpty(emptyType, getEmptyText(), false);
            } else {
                recycleEmptypage.showEmpty(emptyType, null, false);
            }
        }

    }

    @Override
    public void showData(List<ClassListResponse.ResultBean.DataBean> model, boolean isRefresh) {
        if (recycleEmptypage != null) {
            recycleEmptypage.hideEmpty();
        }
        // isRefresh true swaps the whole list via setData; false appends a page via addData.
        if (isRefresh) {
            adapter.setData(model);
        } else {
            adapter.addData(model);
        }
    }

    private void setupRecyclerView(RecyclerView recycleView) {
        // The adapter also gets the user id read in initViews, so this must run after initViews
        // has set user.
        adapter = new MyTrainsAdapter(getHostActivity(),
                new BaseViewHolder.OnItemClickListener<ClassListResponse.ResultBean.DataBean>() {
                    @Override
                    public void onItemClick(View view, ClassListResponse.ResultBean.DataBean model, int position) {
                    }
                }, user.getId());
        recycleView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recycleView.setAdapter(adapter);
    }

    private String getEmptyText() {
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a true value reloads: the current user is read again, the presenter re-keyed with
        // that id, and the list refreshed.
        if (cancelable) {
            user = UserManager.getCurrentUser();
            ((ClassListPresenter) presenter).setClassId(user.getId());
            ((ClassListPresenter) presenter).refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_trains;
    }
}
