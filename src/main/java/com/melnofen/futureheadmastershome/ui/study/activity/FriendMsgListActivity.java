/*
 * Shows the message thread with one friend and lets the user post to it. start packs the friend's
 * id and name into a bundle. initViews reads them back, titles the bar with the name and hands
 * both user ids to a FriendsMsgPresenter. It then wires the RecycleviewEmptypage callbacks for
 * refresh, load-more and empty-page retry to that presenter. The adapter is created only when the
 * recycler reports ready, and the presenter pushes results back through showData, stopRefresh and
 * stopLoadMore.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.GetFriendsMsgListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.FriendMsgListAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.FriendsMsgPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.FriendsMsgListView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.TitleBar;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class FriendMsgListActivity extends BaseActivity implements FriendsMsgListView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_msg_content)
    EditText editTextContent;
    @Bind(R.id.iv_send_msg)
    ImageView imgSend;
    private String friendId;
    private String friendName;
    private User currentUser;
    /**
     * Set only when a send starts. The next stopRefresh then closes the loading dialog, scrolls
     * to position 0 and clears the flag.
     */
    public boolean pendingScrollToTop=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_msg_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity rather than an application
     * or service context.
     */
    public static void start(Context context, String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("friend_id", id);
        bundle.putString("friend_name", name);
        NavigatorHolder.getNavigator().startActivity((Activity) context, FriendMsgListActivity.class, bundle);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Both extras are read from the bundle that start builds. getExtras is dereferenced
        // directly, so launching without extras fails here.
        this.friendId = this.getIntent().getExtras().getString("friend_id");
        this.friendName = this.getIntent().getExtras().getString("friend_name");
        this.currentUser = UserManager.getCurrentUser();
        this.titleBar.setCenterTitle(friendName);
        ((FriendsMsgPresenter) presenter).setClassData(currentUser.getId(), friendId);

        // All loading is driven by the empty-page widget: each callback forwards to the presenter,
        // and onRecyclerReady is the point where the adapter gets created.
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // adapter stays null until onRecyclerReady has run, so an empty-type change before
                // then only affects the widget.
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
                ((FriendsMsgPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((FriendsMsgPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((FriendsMsgPresenter) presenter).refresh();
            }
        });


    }

    /**
     * Assigned in setupRecyclerView. showData and stopRefresh use it and the recycler without a
     * null check, so data must not arrive before the recycler is ready.
     */
    FriendMsgListAdapter adapter;
    protected FriendsMsgPresenter onInit() {
        return new FriendsMsgPresenter();
    }

    @Override
    public void stopRefresh() {
        recycleEmptypage.stopRefresh();
        if(pendingScrollToTop){
            hideLoading();
            recycleEmptypage.getRecyclerView().smoothScrollToPosition(0);
            pendingScrollToTop=false;
        }
    }

    @Override
    public void stopLoadMore() {
        recycleEmptypage.stopLoadMore();
    }

    @Override
    public void showData(List<GetFriendsMsgListResponse.ResultBean.DataBean> dataBeanList, boolean isNetwork) {
        recycleEmptypage.hideEmpty();
        if (isNetwork) {
            adapter.setData(dataBeanList);
        } else {
            adapter.addData(dataBeanList);
        }
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter starts with a null list and receives currentUser, which initViews has
        // already set.
        adapter = new FriendMsgListAdapter(getHostActivity(),null,currentUser);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {

    }

    @OnClick(R.id.iv_send_msg)
    public void onViewClicked(View view) {
        // The id check limits the handler to the send icon even though it accepts any view.
        if (view.getId() == R.id.iv_send_msg) {
            // Empty input shows a toast and returns before the flag or the loading dialog is
            // touched, so no dialog is left open.
            if (TextUtils.isEmpty(editTextContent.getText().toString())) {
                ToastUtils.show("发送内容不能为空");
                return;
            }
            // The flag is set before the request is made, so the stopRefresh that follows can
            // close the dialog opened on the next line.
            pendingScrollToTop=true;
            showLoading("发送中...");
            ((FriendsMsgPresenter) presenter).addFriendMsg(editTextContent.getText().toString(), "1");
        }
    }

    /**
     * Reloads the first page and empties the input box. The refresh ends in stopRefresh, which
     * also closes the sending dialog if pendingScrollToTop is still set.
     */
    @Override
    public void onFriendsMsgEmpty() {
        ((FriendsMsgPresenter) presenter).refresh();
        editTextContent.setText("");
    }
}
