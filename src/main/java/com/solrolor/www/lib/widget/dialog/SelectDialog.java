/*
 * Popup for choosing among SelectModel items. Its click handler does nothing, and its Builder only
 * holds a context plus title text, colors and text sizes.
 */
package com.solrolor.www.lib.widget.dialog;

import android.content.Context;
import android.view.View;

import com.solrolor.www.lib.data.model.SelectModel;

/**
 * Selection popup.
 */
public class SelectDialog<T extends SelectModel> extends BasePopup implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }

    public static class Builder<T extends SelectModel> {
        Context context;
        String title = null;
        int titleColor=-1;
        int leftColor=-1;
        int rightColor=-1;
        int titleSize=18;
        int contentSize=14;
        int buttonSize=17;
        public Builder(Context context){
            this.context=context;
        }
    }
}
