/*
 * A BottomSheetDialog that resizes its window for the soft keyboard and can draw under a
 * translucent status bar. It opens its sheet fully expanded on show and sets the sheet back to
 * collapsed when the sheet is swiped hidden or the dialog is dismissed. The sheet's behavior is
 * looked up in setContentView, which must run before show for the expand and the reset to take
 * effect.
 */
package com.melnofen.futureheadmastershome.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class HideableBottomSheetDialog extends BottomSheetDialog {
    private BottomSheetBehavior behavior;

    public HideableBottomSheetDialog(@NonNull Context context, int backgroundColor, boolean translucentStatus) {
        // The int passed as backgroundColor goes to the superclass as its theme argument.
        super(context, backgroundColor);
        Window window = getWindow();
        if (window != null) {
            // Resize mode shrinks the window when the keyboard opens, so bottom content stays
            // above it; the keyboard starts hidden.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            if (translucentStatus) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupBehavior(view);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (HideableBottomSheetDialog.this.behavior != null) {
                    HideableBottomSheetDialog.this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Expands only when setContentView was called with a view whose parent has a behavior;
        // otherwise behavior is null here.
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void setupBehavior(View view) {
        // After super.setContentView the view sits inside the sheet container, whose
        // CoordinatorLayout params carry the behavior; the casts here need such a parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        behavior = (BottomSheetBehavior) params.getBehavior();
        if (behavior == null) return;
        // 隐藏该对话框，为了该对话框消失之后下一次拉起状态重置
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    // Collapsing right after dismiss means the next show starts from collapsed
                    // before it is expanded.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

}
