package com.solrolor.www.lib.tools.rx;

import com.solrolor.www.lib.tools.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * This is your schedulerTransformer
 * <p>
 * 取代了在subscribe也就是订阅时走两个必须的线程调度语句
 * 转换形式：
 * compse<T,T>(schedulerTransformer);
 */
public class SchedulerTransformers {

    /**
     * Apply with compose(). Subscription work runs on the io scheduler, disposal runs on the main
     * thread, and everything downstream is observed on the main thread. Each call builds a new
     * transformer.
     */
    public static <T> ObservableTransformer<T, T> schedulers() {
        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        //the thread scheduler after request(发起请求)
                        .subscribeOn(SchedulerProvider.getInstance().io())
                        //the thread scheduler after unrequest(取消请求)
                        .unsubscribeOn(SchedulerProvider.getInstance().mainThread())
                        //the future thread scheduler until observeOn(Schedulers.io()) again..
                        .observeOn(SchedulerProvider.getInstance().mainThread());
            }
        };
    }
}
