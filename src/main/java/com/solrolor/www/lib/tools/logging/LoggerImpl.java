package com.solrolor.www.lib.tools.logging;

import android.util.Log;

import com.orhanobut.logger.f;
import com.orhanobut.logger.h;
import com.solrolor.www.lib.tools.JsonUtils;
import com.solrolor.www.lib.tools.StringUtils;

public class LoggerImpl implements Logger {

    /**
     * tag and enabled stay null and false until init runs.
     */
    String tag;
    boolean enabled;

    @Override
    public void init(String tag, final boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;

        h formatStrategy = h.a()
                .a(true) // Whether to show thread info or not
                .a(3) // How many method line to show
                .b(2) // Hides internal method calls up to offset
                .a(tag) // Custom tag for each log
                .a();

        f.a();
        // The filter returns the enabled value captured at init for every priority and tag, so all
        // output is on or off together.
        f.a(new com.orhanobut.logger.a_2(formatStrategy) {
            @Override
            public boolean a(int priority, String tag) {
                return enabled;
            }
        });
    }

    @Override
    public void debugObjects(Object... objects) {
        String message = StringUtils.join(" ", objects);
        f.a((Object) message);
    }

    @Override
    public void errorObjects(Object... objects) {
        String message = StringUtils.join(" ", objects);
        f.b(message, new Object[0]);
    }

    @Override
    public void logThrowable(Throwable throwable, Object... objects) {
        String message = StringUtils.join(" ", objects);
        f.a(throwable, message);
    }

    @Override
    public void infoObjects(Object... objects) {
        String message = StringUtils.join(" ", objects);
        f.e(message);
    }

    @Override
    public void warnObjects(Object... objects) {
        String message = StringUtils.join(" ", objects);
        f.c(message);
    }

    @Override
    public void verboseObjects(Object... objects) {
        String message = StringUtils.join(" ", objects);
        f.d(message);
    }

    @Override
    public void debugFormat(String format, Object... objects) {
        f.a(format, objects);
    }

    @Override
    public void errorFormat(String format, Object... objects) {
        f.b(format, objects);
    }

    @Override
    public void infoFormat(String format, Object... objects) {
        f.c(format, objects);
    }

    @Override
    public void debugMessage(String message) {
        f.b(message);
    }

    @Override
    public void debugObject(Object object) {
        // Objects are logged in their JSON form rather than through toString().
        String json = JsonUtils.toJson2(object);
        debugMessage(json);
    }

    @Override
    public void warnFormat(String format, Object... objects) {
        String message = StringUtils.join(" ", objects);
        f.a(format).a((Object) message);
    }

    @Override
    public void debugThrowable(String tag, Throwable throwable, Object... objects) {
        String message = StringUtils.join(" ", objects);
        f.a(tag).a(throwable, message);
    }

    @Override
    public void verboseFormat(String format, Object... objects) {
        String message = StringUtils.join(" ", objects);
        f.a(format).d(message);
    }

    @Override
    public void debugTagged(String tag, String message) {
        // Tagged methods go straight to android.util.Log, checking the enabled field instead of
        // the init filter; tag "App" plus "Net" becomes "App-Net".
        if (enabled) {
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
