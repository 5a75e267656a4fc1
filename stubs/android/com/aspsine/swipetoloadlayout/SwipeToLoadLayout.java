// Stand-in for SwipeToLoadLayout's com.aspsine.swipetoloadlayout.SwipeToLoadLayout (library not served): holds a
// scrolling content view (its first child that is no footer) and an optional SwipeLoadMoreFooterLayout. Pulling down
// at the top refreshes, pulling up at the bottom loads more; setRefreshing(true) / setLoadingMore(true) do the same
// from code and call the listener.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    /** On by default, as in the library: paged lists load more without turning it on. */
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private View target;
    private SwipeLoadMoreFooterLayout footer;
    private final int touchSlop;
    private final int threshold;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeLoadMoreFooterLayout) {
                footer = (SwipeLoadMoreFooterLayout) child;
                ((LayoutParams) footer.getLayoutParams()).gravity = Gravity.BOTTOM;
                footer.setVisibility(GONE);
            } else if (target == null) {
                target = child;
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** true starts a refresh (if enabled and nothing is loading) and calls the listener; false ends it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && (!refreshEnabled || this.refreshing || loadingMore)) return;
        this.refreshing = refreshing;
        if (refreshing && refreshListener != null) refreshListener.onRefresh();
    }

    /** true starts a load (if enabled and nothing is loading) and calls the listener; false ends it. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!loadMoreEnabled || this.loadingMore || refreshing) return;
            this.loadingMore = true;
            if (footer != null) {
                showFooter();
                footer.onLoadMore();
            }
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
        } else if (this.loadingMore) {
            this.loadingMore = false;
            if (footer != null) {
                footer.onComplete();
                postDelayed(this::hideFooter, 500);
            }
        }
    }

    private void showFooter() {
        if (footer.getVisibility() != VISIBLE) {
            footer.setVisibility(VISIBLE);
            footer.onPrepare();
        }
    }

    private void hideFooter() {
        if (footer != null && !loadingMore) {
            footer.onReset();
            footer.setVisibility(GONE);
        }
    }

    /** How far the content follows the finger: half the drag, in the directions allowed now. */
    private float pull(MotionEvent ev) {
        float dy = (ev.getY() - downY) / 2;
        if (refreshing || loadingMore || dy > 0 && !refreshEnabled || dy < 0 && !loadMoreEnabled) return 0;
        return dy;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (target == null || ev.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
        float dy = pull(ev);
        return dy * 2 > touchSlop && !target.canScrollVertically(-1)
                || dy * 2 < -touchSlop && !target.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (target == null) return false;
        float dy = pull(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                target.setTranslationY(dy);
                if (dy < 0 && footer != null) {
                    showFooter();
                    footer.onMove((int) dy, false, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                target.setTranslationY(0);
                int loadAt = footer != null && footer.getHeight() > 0 ? footer.getHeight() : threshold;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy >= threshold) {
                    setRefreshing(true);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && -dy >= loadAt) {
                    if (footer != null) footer.onRelease();
                    setLoadingMore(true);
                } else {
                    hideFooter();
                }
                break;
        }
        return true;
    }
}
