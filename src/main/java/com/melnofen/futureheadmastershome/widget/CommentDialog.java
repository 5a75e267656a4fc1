/*
 * A bottom sheet for writing a comment. The send button hands the typed text, plus the state of an
 * optional service checkbox, to a listener. Back press dismisses the sheet, and dismissal hides
 * the soft keyboard. showAndFocus opens the sheet and raises the keyboard shortly after.
 * clearInput empties the field; the dialog never clears it on its own.
 */
package com.melnofen.futureheadmastershome.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.tools.KeyboardUtils;
import com.solrolor.www.lib.tools.ToastUtils;

public class CommentDialog extends HideableBottomSheetDialog {
    private View contentView;
    private EditText commentInput;
    private ImageView sendButton;
    private InputMethodManager inputMethodManager;

    // 是否勾选了服务
    private boolean serviceChecked;
    private CheckBox serviceCheckBox;
    private OnCommentSendListener listener;
    private LinearLayout shareSummary;

    /**
     * 发表评论的监听
     */
    public interface OnCommentSendListener {
        /**
         * 发送内容和是否勾选服务
         *
         * @param content        　内容
         * @param serviceChecked 是否勾选服务
         */
        void onSend(String content, boolean serviceChecked);
    }

    public void setOnCommentSendListener(OnCommentSendListener listener) {
        this.listener = listener;
    }

    public CommentDialog(@NonNull Context context, int backgroundColor, boolean translucent, boolean isShowGift) {
        super(context, backgroundColor, translucent);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_comment, null);
        commentInput = (EditText) contentView.findViewById(R.id.et_comment);
        sendButton = (ImageView) contentView.findViewById(R.id.iv_send_comment);
        serviceCheckBox = (CheckBox) contentView.findViewById(R.id.cb_service);
        shareSummary = (LinearLayout) contentView.findViewById(R.id.ll_share_summary);
        if (isShowGift) {
            shareSummary.setVisibility(View.VISIBLE);
            serviceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    serviceChecked = isChecked;
                }
            });
        } else {
            shareSummary.setVisibility(View.GONE);
        }
        // Looked up once here and reused by focusInput.
        inputMethodManager = (InputMethodManager) commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text shows a toast and skips the listener; text made only of spaces has a
                // non-zero length and is sent.
                if (TextUtils.isEmpty(commentInput.getText().toString())) {
                    ToastUtils.show("请先输入内容");
                    return;
                }
                // The listener is called with no null check, so setOnCommentSendListener must be
                // called before the first tap.
                listener.onSend(commentInput.getText().toString(), serviceChecked);
            }
        });
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        // 返回键盘事件中隐藏对话框
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Repeats of a held back key have a non-zero repeat count and are not consumed
                // here; any other key returns false and gets default handling.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // 对话框消失中隐藏输入法
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hideKeyboard(commentInput);
            }
        });
    }

    public void showAndFocus() {
        show();
        // 这里需要弹出键盘
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                focusInput(commentInput);
            }
        }, 50);
    }

    public void clearInput() {
        commentInput.setText("");
    }

    /**
     * 弹出软件盘
     */
    private void focusInput(EditText editText) {
        if (editText == null) {
            return;
        }
        // Focusability is forced on first because requestFocus does nothing for a view that cannot
        // take focus; flag 0 asks for the keyboard with no extra options.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        if (!editText.isFocused()) {
            editText.requestFocus();
        }
        inputMethodManager.showSoftInput(editText, 0);
    }

    /**
     * 隐藏软件盘
     */
    private void hideKeyboard(EditText editText) {
        KeyboardUtils.hideKeyboard(editText);
    }
}
