package com.solrolor.www.lib.mvp.base;

import android.support.annotation.NonNull;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * getView() returns null until attachView has been called.
 */
public abstract class BasePresenter<V extends MvpView> {
    private V view;

    public BasePresenter() {

    }

    public void onAttach() {

    }

    public void attachView(@NonNull V view) {
        this.view = view;
    }

    public abstract void release();

    public abstract void loadData();

    public V getView() {
        return this.view;
    }

}
