/*
 * Implements Logger on top of the orhanobut Logger library, and uses plain android.util.Log for
 * the three tagged methods. init stores the tag and the flag, then installs a single
 * pretty-printing adapter whose isLoggable returns that flag, so the flag gates every library
 * call. The tagged methods check the stored flag themselves. Most methods join their arguments
 * with spaces before logging.
 */
package com.solrolor.www.lib.tools.logging;

import android.util.Log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.solrolor.www.lib.tools.JsonUtils;
import com.solrolor.www.lib.tools.StringUtils;

public class LoggerImpl implements Logger {

    String tag;
    /**
     * This flag is set only by init and stays false until then, which keeps the tagged methods
     * silent.
     */
    boolean enabled;

    @Override
    public void init(String tag, final boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;

        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true) // Whether to show thread info or not
                .methodCount(3) // How many method line to show
                .methodOffset(2) // Hides internal method calls up to offset
                .tag(tag) // Custom tag for each log
                .build();

        // Clearing first stops repeated init calls from stacking adapters; with stacked adapters,
        // each line would be printed once per adapter.
        com.orhanobut.logger.Logger.clearLogAdapters();
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Priority and tag are ignored here, so either every level is logged or none is.
                return enabled;
            }
        });
    }

    @Override
    public void debugObjects(Object... objects) {
        String message = StringUtils.join(" ", objects);
        // The cast to Object selects the library's d(Object) overload instead of d(String,
        // Object...).
        com.orhanobut.logger.Logger.d((Object) message);
    }

    @Override
    public void errorObjects(Object... objects) {
        String message = StringUtils.join(" ", objects);
        com.orhanobut.logger.Logger.e(message);
    }

    @Override
    public void logThrowable(Throwable throwable, Object... objects) {
        String message = StringUtils.join(" ", objects);
        com.orhanobut.logger.Logger.e(throwable, message);
    }

    @Override
    public void infoObjects(Object... objects) {
        String message = StringUtils.join(" ", objects);
        com.orhanobut.logger.Logger.i(message);
    }

    @Override
    public void warnObjects(Object... objects) {
        String message = StringUtils.join(" ", objects);
        com.orhanobut.logger.Logger.w(message);
    }

    @Override
    public void verboseObjects(Object... objects) {
        String message = StringUtils.join(" ", objects);
        com.orhanobut.logger.Logger.v(message);
    }

    @Override
    public void debugFormat(String format, Object... objects) {
        // debugFormat, errorFormat and infoFormat pass the format and its arguments through
        // unchanged, and the library fills them in.
        com.orhanobut.logger.Logger.d(format, objects);
    }

    @Override
    public void errorFormat(String format, Object... objects) {
        com.orhanobut.logger.Logger.e(format, objects);
    }

    @Override
    public void infoFormat(String format, Object... objects) {
        com.orhanobut.logger.Logger.i(format, objects);
    }

    @Override
    public void debugMessage(String message) {
        // The library's JSON printer pretty-prints the message at debug level.
        com.orhanobut.logger.Logger.json(message);
    }

    @Override
    public void debugObject(Object object) {
        // The object is first serialized with JsonUtils so that debugMessage can pretty-print it.
        String json = JsonUtils.toJson(object);
        debugMessage(json);
    }

    @Override
    public void warnFormat(String format, Object... objects) {
        String message = StringUtils.join(" ", objects);
        // Unlike the other Format methods, warnFormat and verboseFormat use the format string as a
        // one-off tag through t(). They then log only the space-joined arguments.
        com.orhanobut.logger.Logger.t(format).w(message);
    }

    @Override
    public void debugThrowable(String tag, Throwable throwable, Object... objects) {
        String message = StringUtils.join(" ", objects);
        // The first parameter serves as a one-off tag for this error-level line, which also
        // carries the throwable's stack trace.
        com.orhanobut.logger.Logger.t(tag).e(throwable, message);
    }

    @Override
    public void verboseFormat(String format, Object... objects) {
        String message = StringUtils.join(" ", objects);
        com.orhanobut.logger.Logger.t(format).v(message);
    }

    @Override
    public void debugTagged(String tag, String message) {
        if (enabled) {
            // The Log tag joins the init tag and the given tag with a dash; for example, init tag
            // App and tag Net give App-Net. This path skips the library's formatting.
            Log.d(this.tag + "-" + tag, message);
        }
    }

    @Override
    public void errorTagged(String tag, String message) {
        if (enabled) {
            Log.e(this.tag + "-" + tag, message);
        }
    }

    @Override
    public void infoTagged(String tag, String message) {
        if (enabled) {
            Log.i(this.tag + "-" + tag, message);
        }
    }

}
