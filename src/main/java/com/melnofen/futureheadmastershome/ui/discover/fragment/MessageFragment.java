/*
 * Shows the message list to a logged-in user and a login prompt otherwise. On view creation it
 * checks loggedIn and either shows the prompt or calls loadMessages. loadMessages registers a
 * listener on the pull-refresh widget. The widget later hands over its RecyclerView for adapter
 * setup and forwards refresh, load-more and empty-page retry requests to MessageListPresenter. The
 * presenter answers through showData, stopRefresh, stopLoadMore and showEmptyPage.
 * setCancelable(true) switches to the list and starts loading if no adapter exists yet;
 * setCancelable(false) switches back to the prompt.
 */
package com.melnofen.futureheadmastershome.ui.discover.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.discover.adapter.MessageAdapter;
import com.melnofen.futureheadmastershome.ui.discover.message.MessageListPresenter;
import com.melnofen.futureheadmastershome.ui.discover.view.MessageListView;
import com.melnofen.futureheadmastershome.ui.enter.activity.LoginActivity;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout.EmptyTypeBuilder.EmptyType;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * 消息Fragment
 */

public class MessageFragment extends BaseFragment implements MessageListView {
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    @Bind(R.id.ll_to_login)
    LinearLayout llToLogin;
    /**
     * Holds the last text built by getEmptyText.
     */
    private String emptyText;
    /**
     * Stays null until the widget calls onRecyclerReady; showData and the empty-type callback
     * depend on it.
     */
    MessageAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return createMessagePresenter();
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    protected MessageListPresenter createMessagePresenter() {
        return new MessageListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loggedIn is inherited from BaseFragment and decides which of the two panels is visible.
        if (loggedIn) {
            llToLogin.setVisibility(View.GONE);
            recycleEmptypage.setVisibility(View.VISIBLE);
            loadMessages();
        } else {
            llToLogin.setVisibility(View.VISIBLE);
            recycleEmptypage.setVisibility(View.GONE);
        }
    }

    /**
     * 加载消息
     */
    private void loadMessages() {
        User user = UserManager.getCurrentUser();
        // With no stored user, the presenter's type is left unchanged.
        if (user != null) {
            ((MessageListPresenter) presenter).setType(user.getId());
        }
        // All loading is triggered through these widget callbacks; the fragment never starts a
        // presenter load directly.
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyType type) {
                // 清空数据源
                if (adapter != null) {
                    // Clearing and notifying keeps stale rows from staying in the list behind the
                    // empty page.
                    adapter.clear();
                    adapter.notifyDataSetChanged(); // 刷新Adapter，显示为空
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                setupRecyclerView(recyclerView);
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
    public void showEmptyPage(EmptyType emptyType) {
        // Only the NO_DATA type gets the localized no-data text; every other type passes null
        // text.
        if (emptyType.equals(LoginChecker.NO_DATA)) {
            recycleEmptypage.showEmpty(emptyType, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmpty(emptyType, null, false);
        }
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_login) {
            LoginActivity.start(getHostActivity());
        }
    }

    @Override
    public void showData(List<SystemMessageResponse.ResultBean.DataBean> data, boolean isReLoad) {
        // The empty page is hidden first so that the rows that follow are visible.
        recycleEmptypage.hideEmpty();
        // isReLoad replaces the list, while otherwise the page is appended. For example, 20 rows
        // plus a load-more page of 20 gives 40, but a reload with 20 rows leaves exactly those 20.
        if (isReLoad){
            adapter.setData(data);
        }else {
            adapter.addData(data);
        }
    }

    /**
     * 初始化线性布局
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        // Built only when the widget's RecyclerView is ready; each call replaces the adapter field
        // with a new, empty adapter.
        adapter = new MessageAdapter(getHostActivity(),
                new BaseViewHolder.OnItemClickListener<SystemMessageResponse.ResultBean.DataBean>() {
                    @Override
                    public void onItemClick(View view, SystemMessageResponse.ResultBean.DataBean dataBean, int position) {

                    }
                });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    private String getEmptyText() {
        // Read from resources on every call and cached in emptyText.
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        if (cancelable) {
            // 登录
            llToLogin.setVisibility(View.GONE);
            recycleEmptypage.setVisibility(View.VISIBLE);
            // A non-null adapter means the widget listener is already registered and the list is
            // set up, so loading is not started again.
            if (adapter == null) {
                loadMessages();
            }
        } else {
            llToLogin.setVisibility(View.VISIBLE);
            recycleEmptypage.setVisibility(View.GONE);
        }
    }
}
