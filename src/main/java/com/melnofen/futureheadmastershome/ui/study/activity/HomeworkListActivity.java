/*
 * Lists the homework for one class and routes a tap either to the detail screen or to the
 * answering screen. start passes the class id in a bundle. initViews enables load-more, gives the
 * current user and class id to a HomeworkListPresenter, and forwards the RecycleviewEmptypage
 * refresh, load-more and retry callbacks to it. The adapter is created when the recycler reports
 * ready, and the presenter fills it through showData or shows an empty page. When a result comes
 * back OK with request code 1111, the last opened item is marked "2" in is_asked, so later taps
 * treat it as answered without a reload.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.HomeworkListAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.HomeworkListPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.HomeworkListView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.UTime;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class HomeworkListActivity extends BaseActivity implements HomeworkListView {

    /**
     * Id of the last item opened for answering, set only in the click listener. onActivityResult
     * uses it to find the item to mark.
     */
    String selectedHomeworkId;
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    private String classId;
    private User currentUser;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }


    public static void start(Context context, String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        NavigatorHolder.getNavigator().startActivity((Activity) context, HomeworkListActivity.class, bundle);
    }



    protected HomeworkListPresenter onInit() {
        return new HomeworkListPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Load-more is turned on here so that the onLoadMore callback below can fire.
        recycleEmptypage.getSwipeToLoadLayout().setLoadMoreEnabled(true);
        currentUser = UserManager.getCurrentUser();
        // getExtras is dereferenced directly, so the activity must be started with extras, as
        // start does.
        classId=getIntent().getExtras().getString("class_id");
        ((HomeworkListPresenter) presenter).setQuery(currentUser,classId);

        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // adapter is null until onRecyclerReady has run, so an early empty-type change
                // only affects the widget.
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
                ((HomeworkListPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((HomeworkListPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((HomeworkListPresenter) presenter).refresh();
            }
        });
    }


    /**
     * Holds the last text returned by getEmptyText, which is the only method that writes it.
     */
    private String emptyText;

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
        // Only LoginChecker.noDataType gets the no-data text. Every other empty type is shown with
        // a null text, and both branches pass false.
        if(emptyType.equals(LoginChecker.noDataType)){
            recycleEmptypage.showEmpty(emptyType, getEmptyText(),false);
        }else{
            recycleEmptypage.showEmpty(emptyType,null,false);
        }
    }

    @Override
    public void showData(List<HomeworkListResponse.ResultBean.DataBean> dataBeanList, boolean isNetwork) {
        // Hides any empty page before filling the list. When isNetwork is true the adapter's
        // contents are replaced; otherwise the items are appended.
        recycleEmptypage.hideEmpty();
        if (isNetwork) {
            adapter.setData(dataBeanList);
        } else {
            adapter.addData(dataBeanList);
        }
    }

    HomeworkListAdapter adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            // 1111 is compared as it stands; any other request code is ignored here.
            if(requestCode==1111){
                // Edits the items of the list returned by getData and stops at the first item
                // whose id matches. That list is then handed back through setData. If no id
                // matches, the same list is set again unchanged.
                List<HomeworkListResponse.ResultBean.DataBean> data1=adapter.getData();
                for (HomeworkListResponse.ResultBean.DataBean dataBean:data1){
                    if(dataBean.id.equals(selectedHomeworkId)){
                        dataBean.is_asked="2";
                        break;
                    }
                }
                adapter.setData(data1);
            }
        }
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        adapter = new HomeworkListAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<HomeworkListResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View view, HomeworkListResponse.ResultBean.DataBean dataBean, int position) {
                // is_asked "2" marks an answered item, which opens its homework detail.
                if(dataBean.is_asked.equals("2")){
                    ToastUtils.show("已答题");
                    startActivity(new Intent(getHostActivity(), HomeworkDetailActivity.class).putExtra("id", dataBean.id));
                }else{
                    // Items without end_ts skip the deadline check. The current time is formatted
                    // as yyyy-MM-dd HH:mm:ss, whose fields are zero-padded with the largest unit
                    // first, so string order matches time order, provided end_ts uses the same
                    // pattern.
                    if(!TextUtils.isEmpty(dataBean.end_ts)){
                        String current =UTime.format("yyyy-MM-dd HH:mm:ss");
                        // With equal date parts, comparing "10:05:00" to "10:00:00" first differs
                        // at '5' versus '0', which gives a positive result, so the item counts as
                        // expired. Equal strings give 0, so a tap in the exact deadline second is
                        // still allowed.
                        if (current.compareTo(dataBean.end_ts) > 0) {
                            ToastUtils.show("已过答题时间");
                            return;
                        }
                    }

                    // Stored before leaving so that onActivityResult can find this item when the
                    // answer screen returns.
                    selectedHomeworkId=dataBean.id;
                    AskTaskExamActivity.start(getHostActivity(),selectedHomeworkId,dataBean.class_id);
                }

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Re-reads the library's no-data string on each call and caches it in emptyText.
     */
    private String getEmptyText() {
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }
}
