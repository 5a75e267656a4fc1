/*
 * Builds a message dialog with cancel and confirm buttons from dialog_confirm in the constructor,
 * and the cancelable flag governs both the back key and outside touches. Cancel only dismisses.
 * Confirm dismisses and then, if setCallback was called, passes the confirm button's current text
 * to the callback.
 */
package com.melnofen.futureheadmastershome.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.R;

/**
 * 确认对话框：显示一条提示，取消只关闭，确定时把确定按钮的文字交给回调后关闭。
 */
public class ConfirmDialog extends Dialog {
    /**
     * Raw ValueCallback that stays null until setCallback is called; while it is null, confirm
     * only closes the dialog.
     */
    private ValueCallback callback;

    public ConfirmDialog(@NonNull Context context, String message, boolean cancelable) {
        super(context, R.style.SimpleTipDialog);
        setContentView(R.layout.dialog_confirm);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(message);
        findViewById(R.id.tv_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final TextView confirm = (TextView) findViewById(R.id.tv_confirm_ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onReceiveValue(confirm.getText().toString());
                }
            }
        });
    }

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }
}
