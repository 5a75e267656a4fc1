/*
 * Full-width bottom menu inflated from popup_photo_select, whose three items all go to the one
 * onClick. Every click dismisses the window first. Then, if a listener is set, take photo calls
 * onTakePhoto and album calls onSelectAlbum, while cancel only closes the menu.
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
 * 底部弹出的"拍照 / 从相册选择 / 取消"菜单；点任一项后关闭。
 */
public class PhotoSelectPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Set after construction; while it is null the menu still closes on a click but reports
     * nothing.
     */
    private OnPhotoSelectListener listener;

    public PhotoSelectPopupWindow(Context context) {
        // The final true makes the window focusable so that it receives key input.
        super(LayoutInflater.from(context).inflate(R.layout.popup_photo_select, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 有背景时点外部才能关闭
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        view.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        view.findViewById(R.id.tv_select_album).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setOnPhotoSelectListener(OnPhotoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) return;
        if (v.getId() == R.id.tv_take_photo) {
            listener.onTakePhoto();
        } else if (v.getId() == R.id.tv_select_album) {
            listener.onSelectAlbum();
        }
    }

    public interface OnPhotoSelectListener {
        void onTakePhoto();

        void onSelectAlbum();
    }
}
