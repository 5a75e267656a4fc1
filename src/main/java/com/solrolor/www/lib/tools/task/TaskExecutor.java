package com.solrolor.www.lib.tools.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Cached thread pool whose threads are named after the executor.
 */
public class TaskExecutor {
    private final ExecutorService pool;

    public TaskExecutor(final String name) {
        pool = Executors.newCachedThreadPool(new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, name + "-" + count.incrementAndGet());
            }
        });
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    /**
     * Lets running tasks finish and refuses new ones.
     */
    public void release() {
        pool.shutdown();
    }
}
