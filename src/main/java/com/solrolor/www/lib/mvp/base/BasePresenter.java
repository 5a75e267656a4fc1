/*
 * Presenter base holding one view from attachView until detachView; getView returns the last
 * attached view, or null before attaching, and the lifecycle hooks do nothing by default.
 */
package com.solrolor.www.lib.mvp.base;

import android.support.annotation.NonNull;

import com.solrolor.www.lib.mvp.MvpView;

public abstract class BasePresenter<V extends MvpView> {
    private V view;

    public BasePresenter() {

    }

    public void onAttach() {

    }

    public void attachView(@NonNull V view) {
        this.view = view;
    }

    /**
     * Drops the view; getView() returns null afterwards.
     */
    public void detachView() {
        this.view = null;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public V getView() {
        return this.view;
    }

}
