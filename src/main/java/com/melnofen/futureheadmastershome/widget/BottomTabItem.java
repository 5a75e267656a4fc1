/*
 * A bottom bar tab built from an inflated layout that holds an icon view and a title view.
 * Selection state is passed down to both children, and the tab keeps the position the bar assigns
 * to it.
 */
package com.melnofen.futureheadmastershome.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.bottombar.BaseBottomBarTab;

public class BottomTabItem extends BaseBottomBarTab {
    TextView iconView;
    TextView textView;
    /**
     * Stays -1 until the bar calls setTabPosition.
     */
    private int tabPosition = -1;

    public BottomTabItem(@NonNull Context context, @DrawableRes int icon, String title) {
        super(context);
        initView(icon, title);
    }

    private void initView(int icon, String title) {
        // The layout is inflated without a parent and then attached to the tab below.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.widget_bottom_tab, null);
        iconView = (TextView) inflate.findViewById(R.id.msgIcon);
        textView = (TextView) inflate.findViewById(R.id.msgText);
        textView.setText(title);
        iconView.setBackgroundResource(icon);
        addView(inflate);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Passing the state to both children lets state-aware backgrounds and text colours on them
        // switch along with the tab.
        iconView.setSelected(selected);
        textView.setSelected(selected);
    }

    @Override
    public void setTabPosition(int position) {
        tabPosition = position;
    }

    @Override
    public int getTabPosition() {
        return tabPosition;
    }
}
