/*
 * Full-width bottom share menu inflated from popup_share, whose five items all go to onClick.
 * onClick dismisses the window and then calls the listener method for the tapped item, and cancel
 * calls none of them. onCopyLink and onOpenInBrowser have empty defaults, so a page only has to
 * implement the two share methods.
 */
package com.melnofen.futureheadmastershome.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melnofen.futureheadmastershome.R;

/**
 * 底部弹出的分享菜单："微信好友 / 朋友圈 / 复制链接 / 在浏览器中打开 / 取消"；点任一项后关闭。
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * onClick calls it without a null check, so the constructor needs a non-null listener.
     */
    private final SharePopupListener listener;

    public SharePopupWindow(Context context, SharePopupListener listener) {
        // The final true makes the window focusable so that it receives key input.
        super(LayoutInflater.from(context).inflate(R.layout.popup_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        // 有背景时点外部才能关闭
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_share_moments).setOnClickListener(this);
        view.findViewById(R.id.tv_copy_link).setOnClickListener(this);
        view.findViewById(R.id.tv_open_browser).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int id = v.getId();
        if (id == R.id.tv_share_wechat) {
            listener.onWechatShare();
        } else if (id == R.id.tv_share_moments) {
            listener.onMomentsShare();
        } else if (id == R.id.tv_copy_link) {
            listener.onCopyLink();
        } else if (id == R.id.tv_open_browser) {
            listener.onOpenInBrowser();
        }
    }

    /** 复制链接与浏览器打开默认不做事，由需要的页面覆写。 */
    public interface SharePopupListener {
        void onWechatShare();

        void onMomentsShare();

        default void onCopyLink() {
        }

        default void onOpenInBrowser() {
        }
    }
}
