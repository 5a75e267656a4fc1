/*
 * Lists training classes one per row with pull-to-refresh, load-more and an empty page. initViews
 * gives TrainClassListPresenter the current user's id, or UserManager.DEFAULT_USER_ID when no user
 * is stored, then registers a listener on recycleEmptypage. That widget supplies the RecyclerView
 * to build the adapter and forwards refresh, load-more and empty-page retry to the presenter. The
 * presenter reports back through showData, showEmptyPage, stopRefresh and stopLoadMore. Tapping a
 * class opens TrainClassDetailActivity with its id and sign-up flag.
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
import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.TrainingClassAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.TrainClassListView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.TrainClassListPresenter;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class TrainingClassActivity extends BaseActivity implements TrainClassListView {

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    private String             emptyPageText;
    TrainingClassAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_class;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createTrainClassListPresenter();
    }
    public static void start(Context ctx) {
        // ctx is cast to Activity, so callers must pass an Activity. No extras are sent, because
        // the id the presenter needs is read from UserManager in initViews.
        NavigatorHolder.getNavigator().startActivity((Activity)ctx, TrainingClassActivity.class);
    }

    protected TrainClassListPresenter createTrainClassListPresenter() {
        return new TrainClassListPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((TrainClassListPresenter) presenter).setClassId(UserManager.getUser() == null ? UserManager.DEFAULT_USER_ID : UserManager.getUser().getId());
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {


            @Override
            public void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType) {
                // The adapter exists only after onRecyclerReady has run, so a type change before
                // that does nothing. After that, any type change clears the rows and redraws the
                // list.
                if(adapter!=null){
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                initAdapter(recyclerView);
            }

            @Override
            public void onEmptyRefresh() {
                ((TrainClassListPresenter)presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((TrainClassListPresenter)presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((TrainClassListPresenter)presenter).refresh();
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
        // Only the no-data type gets the no-data text, and every other type passes null text. The
        // last argument is false in both branches.
        if(type.equals(LoginChecker.noDataType)) {
            recycleEmptypage.showEmpty(type, getEmptyPageText(), false);
        }else{
            recycleEmptypage.showEmpty(type, null, false);
        }
    }

    @Override
    public void showData(List<TrainClassListResponse.ResultBean.DataBean> dataList, boolean refresh) {
        recycleEmptypage.hideEmpty();
        // When refresh is true the page replaces the list's contents. When it is false the page is
        // appended as the next page. The adapter must already exist, which holds once
        // onRecyclerReady has run.
        if (refresh) {
            adapter.setData(dataList);
        } else {
            adapter.addData(dataList);
        }
    }

    private void initAdapter(RecyclerView recyclerView) {
        adapter = new TrainingClassAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<TrainClassListResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View view, TrainClassListResponse.ResultBean.DataBean data, int position) {
                // Passing data.is_signup means the detail screen's button starts with the
                // enter-study label when the flag is "1".
                TrainClassDetailActivity.start(getHostActivity(), data.id,data.is_signup);
            }
        });
        // A LinearLayoutManager with default settings places the classes one per row, top to
        // bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    private String getEmptyPageText() {
        // Reloads the no-data string from resources on every call and stores it in emptyPageText
        // before returning it.
        emptyPageText = getString(R.string.libEmptyPageNoData);
        return emptyPageText;
    }


}
