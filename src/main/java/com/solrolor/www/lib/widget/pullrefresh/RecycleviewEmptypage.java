/*
 * Wraps a swipe-to-load layout holding a RecyclerView, plus an empty-page view, and forwards their
 * refresh, load-more and empty-page retry events to a single EmptypageListener. The constructor
 * inflates the children and calls onFinishInflate to bind them and install the forwarding
 * listeners. Setting the listener hands it the RecyclerView and then enters the refreshing state
 * on a later pass. showEmpty and hideEmpty switch between the empty page and the list, and
 * stopRefresh and stopLoadMore end the swipe layout's refreshing and loading states.
 */
package com.solrolor.www.lib.widget.pullrefresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.www.lib.R;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

public class RecycleviewEmptypage extends FrameLayout{
    SwipeToLoadLayout swipeToLoadLayout;
    RecyclerView recyclerView;
    EmptyPageLayout emptyPage;
    /**
     * May be null; every forward below checks it, so events that arrive before a listener is set
     * are dropped.
     */
    EmptypageListener listener;

    public RecycleviewEmptypage(@NonNull Context context) {
        this(context,null);
    }

    public RecycleviewEmptypage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public EmptyPageLayout getEmptyPage() {
        return emptyPage;
    }

    public RecycleviewEmptypage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_widget_recycleview_emptypage,this,true);
        // The children exist once the layout is inflated, so bind them here too; views created in
        // code never get onFinishInflate.
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        swipeToLoadLayout =(SwipeToLoadLayout) findViewById(R.id.swipToLoadLayout);
        recyclerView =(RecyclerView) findViewById(R.id.swipe_target);
        emptyPage =(EmptyPageLayout) findViewById(R.id.emptyPage);
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(listener != null){
                    listener.onLoadMore();
                }
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(listener != null){
                    listener.onRefresh();
                }
            }
        });
        // A retry from the empty page goes to onEmptyRefresh, kept separate from the list's own
        // swipe refresh.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshListener2() {
            @Override
            public void onRefresh() {
                if(listener != null){
                    listener.onEmptyRefresh();
                }
            }
        });
    }
    /**
     * Gives the listener the RecyclerView synchronously so it can attach an adapter first. It then
     * posts setRefreshing(true), so the refreshing state is entered on a later main-thread pass
     * rather than inside the caller's setup.
     */
    private void autoRefresh() {
        if(listener != null){
            listener.onRecyclerReady(recyclerView);
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if(swipeToLoadLayout != null){
                    swipeToLoadLayout.setRefreshing(true);
                }

            }
        });
    }
    public void stopRefresh(){
        swipeToLoadLayout.setRefreshing(false);
    }
    public void stopLoadMore(){
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Each call replaces the listener and runs autoRefresh again.
     */
    public void setiRecycleViewEmptypageLinstener(EmptypageListener listener){
        this.listener = listener;
        autoRefresh();
    }
    /**
     * A null message falls back to setEmptyType for the type alone. flag true also hides the swipe
     * layout so only the empty page remains. The listener hears the new type after the views have
     * changed.
     */
    public void showEmpty(EmptyPageLayout.EmptyTypeBuilder.EmptyType type,String message,boolean flag){
        emptyPage.setVisibility(VISIBLE);
        if(message != null){
            emptyPage.setEmptyTypeWithMessage(type,message);
        }else{
            emptyPage.setEmptyType(type);
        }
        if(flag){
            swipeToLoadLayout.setVisibility(GONE);
        }
        if(listener != null){
            listener.onEmptyTypeChanged(type);
        }
    }
    /**
     * Always restores the swipe layout, whether or not showEmpty hid it.
     */
    public void hideEmpty(){
        emptyPage.setVisibility(GONE);
        swipeToLoadLayout.setVisibility(VISIBLE);
    }
    /**
     * any interface callback with emptypage set ,have your needs ,of courses
     */
    public interface EmptypageListener{
        void onLoadMore();
        void onRefresh();
        void onEmptyRefresh();
        void onEmptyTypeChanged(EmptyPageLayout.EmptyTypeBuilder.EmptyType type);
        void onRecyclerReady(RecyclerView recyclerView);
    }
}
