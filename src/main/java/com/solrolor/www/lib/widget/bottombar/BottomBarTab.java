/*
 * Tab view whose selected state recolors either its text or its icon tint from a two-color
 * palette, and which marks itself selected when given position 0.
 */
package com.solrolor.www.lib.widget.bottombar;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solrolor.www.lib.widget.SFont;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * BottomBar tab button.
 */
@Deprecated
public class BottomBarTab extends FrameLayout {

    @Retention(RetentionPolicy.SOURCE)
    public @interface IconType {
    }

    private int tabPosition;


    /**
     * setSelected treats 2 as a text-only tab and every other value as an icon tab.
     */
    private int mode;

    /**
     * Index 0 is used for the unselected state and index 1 for the selected state.
     */
    int[] colors;

    protected BottomBarTab() {
        super(null);
    }


    /**
     * The super call comes first so the view's own selected state is updated before the colors
     * change.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (mode == 2) {//text-only tab
            if (selected) {
                textView.setTextColor(colors[1]);
            } else {
                textView.setTextColor(colors[0]);
            }
        } else {
            if (selected) {
                iconView.setColorFilter(colors[1]);
            } else {
                iconView.setColorFilter(colors[0]);
            }
        }
    }

    private ImageView iconView;
    private SFont textView;


    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;

        // Only position 0 triggers selection; other positions leave the current state unchanged.
        if (tabPosition == 0) {
            setSelected(true);//the first tab is selected by default
        }
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
