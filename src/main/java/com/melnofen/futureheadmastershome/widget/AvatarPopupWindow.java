/*
 * Adapts PhotoSelectPopupWindow to PhotoPopupListener: setPhotoPopupListener wraps the listener so
 * that take photo calls onCameraClick and select album calls onGalleryClick. Cancel calls neither
 * of them.
 */
package com.melnofen.futureheadmastershome.widget;

import android.content.Context;

/**
 * 头像/配图来源选择弹窗：与 PhotoSelectPopupWindow 相同的菜单，回调接口不同。
 */
public class AvatarPopupWindow extends PhotoSelectPopupWindow {

    public AvatarPopupWindow(Context context) {
        super(context);
    }

    public void setPhotoPopupListener(final PhotoPopupListener listener) {
        setOnPhotoSelectListener(new OnPhotoSelectListener() {
            @Override
            public void onTakePhoto() {
                listener.onCameraClick();
            }

            @Override
            public void onSelectAlbum() {
                listener.onGalleryClick();
            }
        });
    }

    public interface PhotoPopupListener {
        void onCameraClick();

        void onGalleryClick();
    }
}
