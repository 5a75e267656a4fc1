package com.solrolor.www.lib.tools.rx;

import com.solrolor.www.lib.tools.rx.scheduler.SchedulerProvider;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 1、创建Rxbus（单例）（Behavior or not，但是推荐使用不带初始值的的无参的Subject而不是Behavior）
 * 2、注册事件
 *    （只要转换为Observable就好，我们这里使用：instance.ofType()）
 *    （订阅）
 * 3、Subscribe or not（看情况看自己的业务需求是不是需要在断开订阅的时候反注册。mainThread默认最不容易出错）
 * 4、post事件
 */

public class RxBus {

    /**
     * The one subject shared by every publisher and subscriber of the bus.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile RxBus instance;

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Reduce the characters of method.
     *
     * @param object Event
     */
    public static void post(@NonNull Object object) {

        RxBus.getInstance().publish(object);
    }

    /**
     * Reduce the characters of method.
     *
     * @param type     Event type
     * @param observer Observable
     * @param <T>      Event type
     */
    public static <T> Disposable subscribe(Class<T> type, Consumer<T> observer) {
        return RxBus.getInstance().subscribeEvent(type, observer);
    }

    /**
     * 发布之后所有的订阅断都会收到这条事件
     * 发布订阅事件流
     *
     * @param object Event
     */
    public void publish(@NonNull Object object) {

        // Events are passed on only while subject.hasObservers() returns true. Otherwise they are dropped
        // without notice.
        if (subject.hasObservers()) {
            subject.onNext(object);
        }
    }

    /**
     * 默认mainThread调度
     * 订阅事件
     *
     * @param type     Event type
     * @param observer Observable
     * @param <T>      Event type
     * @return Disposable
     */
    public <T> Disposable subscribeEvent(Class<T> type, Consumer<T> observer) {

        // ofType delivers instances of type and its subclasses. The consumer runs on the main
        // thread. Keep the returned Disposable and dispose it to stop receiving events.
        return this.subject.ofType(type).subscribeOn(SchedulerProvider.getInstance().io()).observeOn(SchedulerProvider.getInstance().mainThread()).subscribe(observer);
    }
}
