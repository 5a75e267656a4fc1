/*
 * Lazily created singleton that hands out the RxJava IO scheduler and the Android main-thread
 * scheduler, giving RxBus and SchedulerTransformers one place to get them.
 */
package com.solrolor.www.lib.tools.rx.scheduler;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {

    @Nullable
    private static SchedulerProvider instance;

    private SchedulerProvider() {
    }

    /**
     * The whole method is synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized SchedulerProvider getInstance() {
        if (instance == null) {
            instance = new SchedulerProvider();
        }
        return instance;
    }

    @NonNull
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
