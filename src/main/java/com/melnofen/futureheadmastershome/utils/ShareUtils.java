/*
 * Shares a webpage through ShareSDK to one of two platform names, and both public methods only
 * pick the name and hand off to shareWebpage. It fills ShareParams with title, text, image data
 * and URL, sets the listener on the platform and starts the share. The outcome reaches the caller
 * only through that listener.
 */
package com.melnofen.futureheadmastershome.utils;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 通过 ShareSDK 把网页（标题、描述、缩略图、链接）分享到微信好友或朋友圈；结果回调给 listener。
 */
public class ShareUtils {
    private static final String WECHAT = "Wechat";
    private static final String WECHAT_MOMENTS = "WechatMoments";

    public static void shareToWechat(PlatformActionListener listener, String title, String text, Bitmap image, String url) {
        shareWebpage(WECHAT, listener, title, text, image, url);
    }

    public static void shareToMoments(PlatformActionListener listener, String title, String text, Bitmap image, String url) {
        shareWebpage(WECHAT_MOMENTS, listener, title, text, image, url);
    }

    private static void shareWebpage(String platformName, PlatformActionListener listener, String title, String text,
                                     Bitmap image, String url) {
        Platform.ShareParams params = new Platform.ShareParams();
        // SHARE_WEBPAGE makes the URL the target of the share, with title, text and image around
        // it.
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setImageData(image);
        params.setUrl(url);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
