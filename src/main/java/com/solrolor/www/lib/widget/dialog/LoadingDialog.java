/*
 * Modal loading indicator. It inflates a layout holding a LibLoadView and a message line and shows
 * it with the ProgressDialogStyle theme. It calls stopLoading on the load view when the dialog is
 * dismissed. The tip constructors run the base constructor first, so messageView exists before
 * setMessage uses it.
 */
package com.solrolor.www.lib.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.widget.animview.LibLoadView;

/**
 * TODO 加载提示框
 */
public class  LoadingDialog extends Dialog implements DialogInterface.OnDismissListener {

    private LibLoadView loadView;
    private TextView messageView;

    /**
     * TODO Dialog
     * @param context     Context
     */
    @SuppressLint("InflateParams")
    public LoadingDialog(Activity context) {
        super(context, R.style.ProgressDialogStyle);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.lib_dialog_common_progressing, null);
        messageView = (TextView) dialogView.findViewById(R.id.progressMessage);
        loadView = (LibLoadView) dialogView.findViewById(R.id.loadView);
        // WRAP_CONTENT on both axes sizes the dialog window to the inflated content.
        setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The dialog registers itself as dismiss listener, so onDismiss runs on every dismissal
        // unless another listener replaces it.
        setOnDismissListener(this);
    }

    public LoadingDialog(Activity context, String tips) {
        this(context);
        setMessage(tips);
    }

    public LoadingDialog(Activity context, int tips) {
        this(context);
        setMessage(tips);
    }

    public void setMessage(String msg) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);
    }

    /**
     * Visibility is set before setText. If the id cannot be resolved, Resources.NotFoundException
     * is caught and the message line is hidden instead.
     */
    public void setMessage(int msg) {
        try {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(msg);
        } catch (Resources.NotFoundException e) {
            messageView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        loadView.stopLoading();
    }
}
