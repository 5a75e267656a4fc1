/*
 * Abstract Application base that wires the library together. onCreate stores the singleton and
 * application context, then runs the subclass's initSdk, the library initializers, the optional
 * icon font taken from an SFontdType annotation, and the console. Next it runs the subclass's
 * initModules, and finally registers lifecycle callbacks carrying the subclass's listener.
 * release() is the shutdown counterpart, called when the default activity stack empties.
 */
package com.solrolor.www.lib.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.annotation.SFontdType;
import com.solrolor.www.lib.tools.console.ConsoleWindow;
import com.solrolor.www.lib.tools.logging.LogFacade;

public abstract class SApplication extends Application {
    private static SApplication instance;
    private static Context appContext;
    /**
     * 日志控制台对象
     */
    public ConsoleWindow logger;
    public static Typeface iconTypeface;

    public static Context getAppContext() {
        return appContext;
    }

    public static SApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() and getAppContext() return null until this runs, so it must come before
        // any initializer that uses them.
        instance = this;
        appContext = instance.getApplicationContext();
        initSdk();
        Initializer.initLibraries(instance); // 系统初始化
        if (getClass().isAnnotationPresent(SFontdType.class)) {//初始化图标
            LogFacade.warnObjects(getString(R.string.libLodingFontIcon));
            // The font path is the annotation's value(), read from the app's assets.
            iconTypeface = Typeface.createFromAsset(getAssets(), getClass().getAnnotation(SFontdType.class).value());
        }
        if (ConsoleWindow.isConsoleEnabled()) { // 初始化日志控制台
            logger = ConsoleWindow.getInstance();
        }
        initModules(); // 由子类实现，初始化自己的模块
        LifecycleCallbacks callbacks = new LifecycleCallbacks();
        callbacks.setListener(createLifecycleListener()); // 监听Activtiy的生命周期
        registerActivityLifecycleCallbacks(callbacks);// 注册监听对象
    }
// 这些抽象方法由子类自行实现
    protected abstract void initModules();

    protected abstract LifecycleCallbacks.ActivityListener createLifecycleListener();

    protected abstract void initSdk();

    public void log(String msg) {
        // Messages are dropped when the console is disabled or was never created.
        if (ConsoleWindow.isConsoleEnabled() && null != logger) {
            logger.appendLog(msg);
        }
    }

    /**
     * Shuts down both thread pools, then hides and releases the console if one exists.
     */
    public void release() {
        ThreadManager.getInstance().shutdownAll();
        if (null != logger) {
            logger.hide();
            logger.release();
        }
    }
}
