package com.melnofen.futureheadmastershome.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows an image pager over a screen: the pager's container grows from the height of the tapped
 * thumbnail to the full height of its parent, and shrinks back and hides on collapse.
 */
public class ExpandAnimator {

    private static final long DURATION = 300;

    private final View container;
    private final ViewPager viewPager;
    private AnimationCallback callback;
    /**
     * Height of the thumbnail the last expand started from; collapse returns to it.
     */
    private int collapsedHeight;

    public ExpandAnimator(View container, ViewPager viewPager) {
        this.container = container;
        this.viewPager = viewPager;
    }

    public void setCallback(AnimationCallback callback) {
        this.callback = callback;
    }

    /**
     * Grows the container from the height of the given view to the full height of its parent.
     */
    public void animateExpand(View from) {
        collapsedHeight = from.getHeight();
        View parent = (View) container.getParent();
        int fullHeight = parent != null && parent.getHeight() > 0
                ? parent.getHeight() : container.getResources().getDisplayMetrics().heightPixels;
        container.setVisibility(View.VISIBLE);
        animateHeight(collapsedHeight, fullHeight, true);
    }

    /**
     * Shrinks the container back to the thumbnail height and hides it; position is the page shown.
     */
    public void animateCollapse(int position) {
        viewPager.setCurrentItem(position, false);
        animateHeight(container.getHeight(), collapsedHeight, false);
    }

    private void animateHeight(int from, int to, final boolean expand) {
        final ViewGroup.LayoutParams params = container.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.height = (Integer) animation.getAnimatedValue();
                container.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (expand) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    container.setLayoutParams(params);
                    if (callback != null) callback.onExpanded();
                } else {
                    container.setVisibility(View.GONE);
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    container.setLayoutParams(params);
                    if (callback != null) callback.onCollapsed();
                }
            }
        });
        animator.start();
    }

    public interface AnimationCallback {
        void onCollapsed();

        void onExpanded();
    }
}
