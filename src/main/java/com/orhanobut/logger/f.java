/*
 * Static entry point that forwards every call to one shared g created when the class loads.
 * Adapters registered through a(c) therefore receive logs from every caller, and a() removes them
 * all. Some names map to differently named methods of i, as the existing level comments note.
 */
package com.orhanobut.logger;

public final class f {

    private static i a = new g();

    private f() {
    }

    public static void a(c adapter) {
        a.a(adapter);
    }

    public static void a() {
        a.a();
    }

    /**
     * Returns the shared logger with a tag that applies only to the next log call made on the
     * current thread.
     */
    public static i a(String tag) {
        return a.a(tag);
    }

    public static void a(String message, Object... args) {
        a.a(message, args);
    }

    public static void a(Object object) {
        a.a(object);
    }

    // Error level without a throwable
    public static void b(String message, Object... args) {
        a.a(null, message, args);
    }

    public static void a(Throwable throwable, String message, Object... args) {
        a.a(throwable, message, args);
    }

    // Info level
    public static void c(String message, Object... args) {
        a.d(message, args);
    }

    // Verbose level
    public static void d(String message, Object... args) {
        a.e(message, args);
    }

    // Warn level
    public static void e(String message, Object... args) {
        a.c(message, args);
    }

    /**
     * Pretty-prints the JSON text, or logs a fixed notice when it is empty or unparsable.
     */
    public static void b(String json) {
        a.b(json);
    }
}
