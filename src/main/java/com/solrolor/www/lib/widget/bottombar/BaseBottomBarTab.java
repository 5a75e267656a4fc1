package com.solrolor.www.lib.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.solrolor.www.lib.R;

/**
 * Base class for tabs shown in a {@link BottomBar}.
 */

public abstract   class BaseBottomBarTab extends FrameLayout{
    public BaseBottomBarTab(@NonNull Context context) {
        this(context,null);
    }

    public BaseBottomBarTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseBottomBarTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs from the base constructor, so an override of initSelectableBackground executes
        // before the subclass's own field initialisers have run.
        initSelectableBackground();
    }

    /**
     * Uses the theme's borderless selectable background as the tab background.
     */
    protected void initSelectableBackground() {
        int[] attrs = {R.attr.selectableItemBackgroundBorderless};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        Drawable drawableFromTheme = ta.getDrawable(0);
        // setBackground exists only from API 16 (JELLY_BEAN); older versions need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(drawableFromTheme);
        } else {
            setBackgroundDrawable(drawableFromTheme);
        }
        // The TypedArray must be recycled once read; the drawable obtained from it stays usable
        // afterwards.
        ta.recycle();
    }

    /**
     * Sets the position of this tab.
     * @param tabPosition
     */
    public abstract void setTabPosition(int tabPosition);


    /**
     * Returns the position of this tab.
     * @return
     */
    public abstract int getTabPosition();
}
