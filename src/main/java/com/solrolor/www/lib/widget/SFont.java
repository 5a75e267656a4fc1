/*
 * Text view that switches to the shared icon typeface in SApplication.iconTypeface whenever one
 * has been set, whichever constructor creates it; otherwise the theme's font stays.
 */
package com.solrolor.www.lib.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.solrolor.www.lib.app.SApplication;

/**
 * TextView drawn with the app's icon font (SApplication.iconTypeface) when one was loaded.
 */
public class SFont extends AppCompatTextView {

    public SFont(Context context) {
        this(context, null);
    }

    public SFont(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's normal text view styling for views inflated from
        // XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The typeface is read here only, so one set later does not reach views that already
        // exist.
        if (SApplication.iconTypeface != null) {
            setTypeface(SApplication.iconTypeface);
        }
    }
}
