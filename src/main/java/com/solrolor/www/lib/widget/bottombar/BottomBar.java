package com.solrolor.www.lib.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Bottom navigation bar; tabs are laid out in the order they are added.
 */
public class  BottomBar extends LinearLayout {
    /**
     * Index of the selected tab. Because it starts at 0, the first tab added starts selected
     * unless setCurrentPosition is called before addTab.
     */
    private int currentPosition = 0;
    private LinearLayout.LayoutParams tabParams;
    private LinearLayout tabContainer;

    public BottomBar(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        initView(context);
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        tabContainer = new LinearLayout(context);
        tabContainer.setBackgroundColor(Color.WHITE);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tabContainer.setLayoutParams(lp);
        addView(tabContainer);

        //tabs share the width equally
        tabParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        tabParams.weight = 1;
    }


    /**
     * Adds a tab to the bar.
     */
    public BottomBar addTab(final BaseBottomBarTab tab) {
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the field, so the selected index is always reached through
                // BottomBar.this.
                int currentPosition = tab.getTabPosition();
                // Tapping the tab that is already selected does nothing and does not call the
                // listener.
                if (BottomBar.this.currentPosition != currentPosition) {
                    // The listener runs before the selection states change, so inside the callback
                    // getmCurrentPosition still returns the previous position.
                    if(tabSelectedListener!=null) tabSelectedListener.onTabSelected(BottomBar.this.currentPosition, currentPosition);

                    tab.setSelected(true);
                    // The stored position must index an existing child here, or getChildAt returns
                    // null.
                    BottomBar.this.tabContainer.getChildAt(BottomBar.this.currentPosition).setSelected(false);
                    BottomBar.this.currentPosition = currentPosition;

                }
            }
        });
        // A tab's position is its insertion index, so positions run from 0 in add order and match
        // getChildAt.
        tab.setTabPosition(tabContainer.getChildCount());
        // Selection is decided only when the tab is added; changing currentPosition later does not
        // reselect tabs already added.
        if (tabContainer.getChildCount()==currentPosition){
            tab.setSelected(true);
        }
        // Every tab shares this one LayoutParams instance.
        tab.setLayoutParams(tabParams);
        tabContainer.addView(tab);
        return this;
    }

    /**
     * Sets the initially selected position.
     *
     * @param position
     */

    public void setCurrentPosition(final int position) {
         // Only stores the index and changes no tab's selected state, so it must be called before
         // the tabs are added.
         currentPosition = position;
    }

    /**
     * Selects the tab at the given position by simulating a click on it.
     * @param position
     */
    public void setCurrentItem(final int position) {
        // Runs later on the UI thread and goes through the same click path as a user tap, listener
        // included. The position must be a valid child index by then.
        tabContainer.post(new Runnable() {
            @Override
            public void run() {
                tabContainer.getChildAt(position).performClick();
            }
        });
    }


    OnTabSelectedListener tabSelectedListener=null;

    public void setOnClickItemMenu(OnTabSelectedListener tabSelectedListener){
        this.tabSelectedListener=tabSelectedListener;
    }

    /**
     * Returns the currently selected position.
     * @return
     */
    public  int getmCurrentPosition(){
        return currentPosition;
    }

    /**
     * Listener for tab selection changes.
     */
    public interface OnTabSelectedListener{
        /**
         * Called when another tab is selected.
         * @param previousPosition previously selected tab
         * @param currentPosition  newly selected tab
         */
        void onTabSelected(int previousPosition,int currentPosition);
    }
}
