/*
 * Shows the current user's message list in a pull-to-refresh RecyclerView wrapped in an empty-page
 * widget, split between this view and a MessageListPresenter. The widget's listener forwards
 * refresh, load-more and retry gestures to the presenter, and the presenter answers through the
 * MessageListView methods: showData, showEmptyPage, stopRefresh and stopLoadMore. The adapter is
 * only created once the widget reports its RecyclerView ready, so data and empty-state callbacks
 * depend on that having happened first.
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
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.discover.adapter.MessageAdapter;
import com.melnofen.futureheadmastershome.ui.discover.view.MessageListView;
import com.melnofen.futureheadmastershome.ui.discover.message.MessageListPresenter;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class MessageActivity extends BaseActivity implements MessageListView {
    private String emptyText;
    MessageAdapter adapter;
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    private User user;
    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from the overridable onInit factory; the casts to
        // MessageListPresenter elsewhere hold only while onInit returns that type.
        return  onInit();
    }

    public static void start(Context context) {
        // The context is cast to Activity, so calling this with an application or service context
        // throws ClassCastException.
        NavigatorHolder.getNavigator().startActivity((Activity) context, MessageActivity.class);
    }
    protected MessageListPresenter onInit() {
        return new MessageListPresenter();
    }
    @Override
    protected void initViews() {
        super.initViews();
        user = UserManager.getCurrentUser();
        // With no logged-in user setType is skipped, leaving the presenter's type at whatever it
        // already holds.
        if (user!=null){
            ((MessageListPresenter)presenter).setType(user.getId());
        }
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // The adapter is null until onRecyclerReady has run setupRecyclerView, so a state
                // change before then has nothing to clear.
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
                ((MessageListPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((MessageListPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((MessageListPresenter) presenter).refresh();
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
        // Only the no-data state gets the localized no-data text; every other empty type passes
        // null text.
        if (emptyType.equals(LoginChecker.noDataType)) {
            recycleEmptypage.showEmpty(emptyType, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmpty(emptyType, null, false);
        }

    }

    @Override
    public void showData(List<SystemMessageResponse.ResultBean.DataBean> model, boolean isRefresh) {
        recycleEmptypage.hideEmpty();
        if (isRefresh) {
            // A refresh replaces the list through setData while a later page is appended through
            // addData; both need the adapter built in setupRecyclerView.
            adapter.setData(model);
        } else {
            adapter.addData(model);
        }
    }

    private void setupRecyclerView(RecyclerView recycleView) {
        adapter = new MessageAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<SystemMessageResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View view, SystemMessageResponse.ResultBean.DataBean model, int position) {
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recycleView.setAdapter(adapter);
    }

    private String getEmptyText() {
        // Reads the string resource on every call and keeps the latest copy in emptyText.
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }
}
