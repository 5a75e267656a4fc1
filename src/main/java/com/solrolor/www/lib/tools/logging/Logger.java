/*
 * Contract for the app's logger. init supplies a tag and an enable flag. The other methods log at
 * debug, error, info, warn or verbose level from objects passed as varargs, format strings, single
 * messages or objects, throwables, or messages with an extra tag.
 */
package com.solrolor.www.lib.tools.logging;

public interface Logger {

    void init(String tag, boolean enabled);

    void debugObjects(Object... objects);

    void errorObjects(Object... objects);

    void logThrowable(Throwable throwable, Object... objects);

    void infoObjects(Object... objects);

    void warnObjects(Object... objects);

    void verboseObjects(Object... objects);

    void debugFormat(String format, Object... objects);
    void errorFormat(String format, Object... objects);
    void infoFormat(String format, Object... objects);
    void debugMessage(String message);
    void debugObject(Object object);
    void warnFormat(String format, Object... objects);
    void debugThrowable(String message, Throwable throwable, Object... objects);
    void verboseFormat(String format, Object... objects);

    void debugTagged(String tag, String message);
    void errorTagged(String tag, String message);
    void infoTagged(String tag, String message);
}
