/*
 * Lazy singleton that owns a scheduled thread pool, sized from AppConfig.threadPoolSize, and a
 * TaskExecutor. Each is created on first use under the instance lock and set to null when shut
 * down, so a later call builds a fresh one. shutdownAll, called from SApplication.release, stops
 * both.
 */
package com.solrolor.www.lib.app;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.logging.LogFacade;
import com.solrolor.www.lib.tools.task.TaskExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadManager {

    private static volatile ThreadManager instance;
    ScheduledExecutorService scheduler;
    TaskExecutor executor;

    public static ThreadManager getInstance(){
        // Double-checked locking on a volatile field, so only one instance is ever published.
        if(instance == null){
            synchronized (ThreadManager.class) {
                if(instance == null){
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }
    public TaskExecutor getExecutor(){
        synchronized (this) {
            if(executor == null){
                executor = new TaskExecutor("SYS_THTEAD_EXECUTOR");
            }
            return executor;
        }
    }
    public void releaseExecutor(){
        synchronized (this) {
            if(executor != null){
                executor.release();
                executor = null;
            }
        }
    }
    public ScheduledExecutorService getScheduler(){
        synchronized (this) {
            if(scheduler == null){
                // The pool size is read only at creation, so changing AppConfig.threadPoolSize
                // later affects only a pool built after a shutdown.
                scheduler = Executors.newScheduledThreadPool(AppConfig.threadPoolSize);
            }
            return scheduler;
        }
    }
    public void shutdownScheduler(){
        synchronized (this) {
            if(scheduler != null){
                if(!scheduler.isShutdown()) {
                    // shutdown() lets already submitted tasks finish but rejects new ones on this
                    // pool.
                    scheduler.shutdown();
                }
                // Dropping the reference makes the next getScheduler() build a new pool rather
                // than return the shut-down one.
                scheduler = null;
            }
        }
    }
    public void shutdownAll(){
        LogFacade.infoObjects(SApplication.getInstance().getString(R.string.libCloseThreadPool));
        shutdownScheduler();
        releaseExecutor();
    }

    // time 以秒为单位
    public void schedule(Runnable runnable,long time){
        synchronized (this) {
            // Runs once. For example, a time of 5 runs the task about five seconds later on the
            // scheduler pool.
            getScheduler().schedule(runnable, time, TimeUnit.SECONDS);
        }
    }
    public void execute(Runnable runnable){
        getExecutor().execute(runnable);
    }

}
