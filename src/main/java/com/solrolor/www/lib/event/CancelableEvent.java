package com.solrolor.www.lib.event;

/**
 * Posted on RxBus; every RxPresenter passes the flag to its view's setCancelable.
 */
public class CancelableEvent {
    private final boolean cancelable;

    public CancelableEvent(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
