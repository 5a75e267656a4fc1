// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (SDK not served): hands out a Platform by name.
package cn.sharesdk.framework;

public final class ShareSDK {
    private ShareSDK() {
    }

    /** name: e.g. "Wechat", "WechatMoments". */
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
