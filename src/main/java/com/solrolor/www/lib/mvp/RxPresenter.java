/*
 * Presenter base that ties RxBus subscriptions to the view's lifetime: subscriptions made while
 * attached go into one CompositeDisposable, and all are cleared when the view detaches.
 */
package com.solrolor.www.lib.mvp;

import android.support.annotation.NonNull;

import com.solrolor.www.lib.event.CancelableEvent;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.rx.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class RxPresenter<V extends MvpView> extends BasePresenter<V> {
    @NonNull
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(@NonNull V view) {
        super.attachView(view);

        // Subscriptions start only once the view is set, so handlers can call getView().
        subscribeEvents();
    }

    /**
     * 用于子类订阅
     */
    protected void subscribeEvents() {
        //注册 事件 订阅
        addDisposable(RxBus.subscribe(CancelableEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                CancelableEvent evt = (CancelableEvent) o;
                handleEvent(evt);
            }

            public void handleEvent(CancelableEvent evt) throws Exception {
                // Each CancelableEvent sets the view's cancelable state; subclasses overriding
                // subscribeEvents must call super to keep this.
                getView().setCancelable(evt.isCancelable());
            }
        }));
    }


    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }


    @Override
    public void detachView() {
        // 先解除所有订阅，再解绑视图
        clearDisposables();

        super.detachView();
    }

    /**
     * clear disposes every subscription but leaves the container usable, so a later attachView can
     * subscribe again.
     */
    public void clearDisposables() {
        if (disposables != null) {

            //将所有 订阅返回事件 全部解除注册
            disposables.clear();
        }
    }


    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }
}
