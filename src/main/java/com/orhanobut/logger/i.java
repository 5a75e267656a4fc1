package com.orhanobut.logger;

/**
 * Logging contract: a(tag) sets a one-shot tag and returns the logger for chaining, a(c) and a()
 * add and clear adapters, and the other methods log a message at a level.
 */
public interface i {

    i a(String tag);

    void a();

    void a(c adapter);

    void a(Object object);

    void a(String message, Object... args);

    void a(Throwable throwable, String message, Object... args);

    void b(String json);

    void c(String message, Object... args);

    void d(String message, Object... args);

    /**
     * 这是对最低级别日志
     */
    void e(String message, Object... args);
}
