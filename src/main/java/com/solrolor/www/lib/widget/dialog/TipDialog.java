/*
 * Confirmation dialog with either a left/right button pair or a single center button. The
 * constructor inflates the tip layout and sends each button click to an OnTipClickListener.
 * TipDialogBuilder collects texts, color resources, the cancelable flag and a theme. create() then
 * builds the dialog and writes those values into its views, so the layout must contain the left,
 * right, center, title, tipMsg, llCenter and llLeftRight ids.
 */
package com.solrolor.www.lib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.listener.DebouncedClickListener;

/**
 * TODO  小提示框
 */
public class TipDialog extends Dialog {

    /**
     * Default TipClick
     */
    public static class DefaultTipClickListener implements OnTipClickListener {

        /**
         * Every default callback only dismisses, so a dialog built without a listener closes on
         * any button.
         */
        @Override
        public void onLeftClick(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void onRightClick(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void onCenterClick(DialogInterface dialog) {
            dialog.dismiss();
        }
    }


    /**
     * Click Listener
     */
    public interface OnTipClickListener {
        /**
         * Callbacks receive the dialog itself, so a handler can decide whether to dismiss it.
         */
        void onLeftClick(DialogInterface dialog);

        void onRightClick(DialogInterface dialog);

        void onCenterClick(DialogInterface dialog);
    }

    public TipDialog(@NonNull Context context, OnTipClickListener listener) {
        this(context, R.style.SimpleTipDialog, listener);
    }

    public TipDialog(@NonNull Context context, int themeResId, OnTipClickListener listener) {
        super(context, themeResId);
        // A null listener is replaced with the default here, so the click handlers below never
        // hold null.
        final OnTipClickListener tipListener = listener != null ? listener : new DefaultTipClickListener();
        // The content view must be set before the findViewById calls that follow, or they would
        // find nothing.
        setContentView(R.layout.lib_dialog_common_tip);
        // Left and right clicks arrive through DebouncedClickListener.onSingleClick; the center
        // button uses a plain OnClickListener.
        findViewById(R.id.left).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                tipListener.onLeftClick(TipDialog.this);
            }
        });
        findViewById(R.id.right).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                tipListener.onRightClick(TipDialog.this);
            }
        });
        findViewById(R.id.center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipListener.onCenterClick(TipDialog.this);
            }
        });
    }

    /**
     * TO DO Default TipDialog Builder
     */
    public static final class TipDialogBuilder {


        private Context context;
        /**
         * -1 means no custom theme; create() then uses the two-argument constructor, which applies
         * SimpleTipDialog.
         */
        private int themeResId = -1;
        private OnTipClickListener listener = null;
        /**
         * This is only passed to setCanceledOnTouchOutside, so back-key cancellation keeps the
         * Dialog default.
         */
        private boolean cancelable = true;

        /**
         * These are color resource ids. 0 keeps the layout's own color, because create() resolves
         * only non-zero ids through ContextCompat.getColor.
         */
        int titleColor=0;//默认不开启
        int messageColor=0;//默认不开启
        int leftColor=0;//默认不开启
        int rightColor=0;//默认不开启
        int centerColor=0;//默认不开启

        /**
         * These initializers run when a builder is instantiated, so SApplication's app context
         * must already be available then.
         */
        private String title= SApplication.getAppContext().getString(R.string.libTip);
        private String message=SApplication.getAppContext().getString(R.string.libTipMsg);
        private String leftText=SApplication.getAppContext().getString(R.string.libCancle);//取消
        private String rightText = SApplication.getAppContext().getString(R.string.libSure);//确定
        private String centerText=SApplication.getAppContext().getString(R.string.libCancle);//取消
        /**
         * When true, create() shows the llCenter row and hides llLeftRight, leaving only the
         * center button.
         */
        private boolean showCenterButton;

        /**
         * Must be set before create(), which passes this context to the dialog constructor and to
         * ContextCompat.getColor.
         */
        public TipDialogBuilder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public TipDialogBuilder setMessage(String  message){
             this.message=message;
            return this;
        }

        /**
         * Takes resource ids, not color ints; they are resolved only at create() time. The center
         * color is not covered by this method.
         */
        public TipDialogBuilder setTextColors(@ColorRes int titleColor,@ColorRes int messageColor,
                                              @ColorRes int leftTextColor,@ColorRes int rightColor

        ){
            this.titleColor=titleColor;
            this.messageColor=messageColor;
            this.leftColor=leftTextColor;
            this.rightColor=rightColor;
            return this;
        }

        public TipDialogBuilder setLeftText(String leftText){
            this.leftText=leftText;
            return this;
        }

        public TipDialogBuilder setRightText(String rightText){
            this.rightText=rightText;
            return this;
        }
        public TipDialogBuilder setListener(OnTipClickListener listener) {
            this.listener = listener;
            return this;
        }

        public TipDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        /**
         * To Create TipDialog
         *
         * @return TipDialog
         */
        public TipDialog create() {
            // The dialog is constructed first so its views exist; the builder's values then
            // overwrite the layout defaults.
            final TipDialog dialog;
            if (themeResId != -1) {
                dialog = new TipDialog(context, themeResId, listener);
            } else {
                dialog = new TipDialog(context, listener);
            }

            // Texts are always applied, including the string defaults; a color is applied only
            // when its id is non-zero.
            TextView tvLeft = (TextView) dialog.findViewById(R.id.left);//初始化默认textview
            tvLeft.setText(leftText);
            if (leftColor!=0){
                tvLeft.setTextColor(ContextCompat.getColor(context,leftColor));
            }

            TextView tvRight = (TextView) dialog.findViewById(R.id.right);
            tvRight.setText(rightText);

            if (rightColor!=0){
                tvRight.setTextColor(ContextCompat.getColor(context,rightColor));
            }


            TextView tvCenter = (TextView) dialog.findViewById(R.id.center);
            tvCenter.setText(centerText);

            if (centerColor!=0){
                tvCenter.setTextColor(ContextCompat.getColor(context,centerColor));
            }

            if (showCenterButton){
                dialog.findViewById(R.id.llCenter).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.llLeftRight).setVisibility(View.GONE);
            }

             TextView tvTitle=(TextView)dialog.findViewById(R.id.title);
             tvTitle.setText(title);

            if (titleColor!=0){
                tvTitle.setTextColor(ContextCompat.getColor(context,titleColor));
            }

            TextView tvMessage=(TextView)dialog.findViewById(R.id.tipMsg);
            tvMessage.setText(message);

            if (messageColor!=0){
                tvMessage.setTextColor(ContextCompat.getColor(context,messageColor));
            }

            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
