// Stand-in for SwipeToLoadLayout's com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout (library not served):
// the footer a SwipeToLoadLayout shows under its content and tells about each step of a load-more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class SwipeLoadMoreFooterLayout extends FrameLayout {

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A pull up starts. */
    public abstract void onPrepare();

    /** y: how far the content is pulled (negative when pulled up); isComplete: a load has just finished. */
    public abstract void onMove(int y, boolean isComplete, boolean automatic);

    /** The finger let go far enough to load. */
    public abstract void onRelease();

    public abstract void onLoadMore();

    public abstract void onComplete();

    /** The footer is hidden again. */
    public abstract void onReset();
}
