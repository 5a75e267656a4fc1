package com.solrolor.www.lib.mvp;

import android.app.Activity;

/**
 * Implemented by the MVP activity and fragment bases; setCancelable is driven by CancelableEvent
 * through RxPresenter.
 */
public interface MvpView {
    /**
     * 全屏提示,设置是否可以取消
     */
    void setCancelable(boolean cancelable);

    /**
     * 全屏提示,简单显示
     */
    void showToast(String msg);

    /**
     * 全屏提示,简单显示
     */
    void showToast(int resId);

    /**
     * 显示 加载框
     * text from resource
     */
    void showLoading(int resId);

    /**
     * 显示 加载，框显示指定 text
     */
    void showLoading(String msg);


    /**
     * 返回宿主 Activity
     */
    Activity getHostActivity();

    /**
     * 框显示默认
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();
}
