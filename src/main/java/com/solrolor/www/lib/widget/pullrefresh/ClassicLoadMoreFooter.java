/*
 * Shows the state of a pull-up load-more gesture in a footer: its text, a spinner and a success
 * icon change as the parent swipe layout reports drag, load, completion and reset. The constructor
 * inflates the footer layout into this view and reads its height. onFinishInflate binds the three
 * children, and the on* callbacks then change only those children. The height is the threshold
 * onMove uses to choose the prompt.
 */
package com.solrolor.www.lib.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.solrolor.www.lib.R;

public class ClassicLoadMoreFooter extends SwipeLoadMoreFooterLayout {

    private TextView loadMoreText;
    private ImageView successIcon;
    private ProgressBar progressBar;
    private int footerHeight;

    public ClassicLoadMoreFooter(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_widget_classic_pulltorefresh_footer, this, true);
        // Pixel height from resources, truncated to an int; onMove compares it with the drag
        // distance.
        footerHeight = getResources().getDimensionPixelOffset(R.dimen.load_more_footer_height_classic);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadMoreText = (TextView) findViewById(R.id.tvLoadMore);
        successIcon = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

    }

    @Override
    public void onPrepare() {
        successIcon.setVisibility(GONE);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // Once loading has completed, moves leave the finish text and success icon set by
        // onComplete alone.
        if (!isComplete) {
            successIcon.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            // The negated y is the pull distance. With footerHeight 60, y = -75 gives 75 >= 60 and
            // shows the libLodingMore text, while y = -30 keeps the libRefreshUp prompt.
            if (-y >= footerHeight) {
                loadMoreText.setText(R.string.libLodingMore);
            } else {
                loadMoreText.setText(R.string.libRefreshUp);
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadMoreText.setText(R.string.libLodingFight);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete() {
        loadMoreText.setText(R.string.libLodingFinish);
        progressBar.setVisibility(GONE);
        successIcon.setVisibility(VISIBLE);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onReset() {
        successIcon.setVisibility(GONE);
    }
}
