/*
 * Static entry points for logging. Every call is forwarded unchanged to one Logger instance, a
 * LoggerImpl created when the class loads. init passes that logger the tag and the on/off flag
 * from AppConfig. Until init runs, the tagged methods log nothing, because their enabled flag is
 * still false.
 */
package com.solrolor.www.lib.tools.logging;

import com.solrolor.www.lib.app.AppConfig;

public class LogFacade {

    /**
     * This is the single shared backend. It is private and is never reassigned in this class.
     */
    private static Logger logger = new LoggerImpl();

    /**
     * Calling init again reconfigures the same logger with the current AppConfig values.
     */
    public static void init() {
        logger.init(AppConfig.logTag, AppConfig.logEnabled);
    }

    public static void debugObjects(Object... objects) {
        logger.debugObjects(objects);
    }

    public static void errorObjects(Object... objects) {
        logger.errorObjects(objects);
    }

    public static void logThrowable(Throwable throwable, Object... objects) {
        logger.logThrowable(throwable, objects);
    }

    public static void infoObjects(Object... objects) {
        logger.infoObjects(objects);
    }

    public static void warnObjects(Object... objects) {
        logger.warnObjects(objects);
    }

    public static void verboseObjects(Object... objects) {
        logger.verboseObjects(objects);
    }

    public static void debugFormat(String format, Object... objects) {
        logger.debugFormat(format, objects);
    }

    public static void errorFormat(String format, Object... objects) {
        logger.errorFormat(format, objects);
    }

    public static void infoFormat(String format, Object... objects) {
        logger.infoFormat(format, objects);
    }

    public static void debugMessage(String message) {
        logger.debugMessage(message);
    }

    public static void debugObject(Object object) {
        logger.debugObject(object);
    }

    public static void warnFormat(String format, Object... objects) {
        logger.warnFormat(format, objects);
    }

    /**
     * The message argument is passed on as-is; LoggerImpl uses it as a one-off tag, not as message
     * text.
     */
    public static void debugThrowable(String message, Throwable throwable, Object... objects) {
        logger.debugThrowable(message, throwable, objects);
    }

    public static void verboseFormat(String format, Object... objects) {
        logger.verboseFormat(format, objects);
    }

    public static void debugTagged(String tag, String message) {
        logger.debugTagged(tag, message);
    }

    public static void errorTagged(String tag, String message) {
        logger.errorTagged(tag, message);
    }

    public static void infoTagged(String tag, String message) {
        logger.infoTagged(tag, message);
    }
}
