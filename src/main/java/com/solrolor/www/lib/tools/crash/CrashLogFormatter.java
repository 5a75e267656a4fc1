package com.solrolor.www.lib.tools.crash;

import android.content.Context;
import android.os.Build;

import com.solrolor.www.lib.tools.AppVersion;

/**
 * Text of a crash log file. The first line is "count: N", which CrashLogWriter reads back.
 */
class CrashLogFormatter {

    static String format(Context context, boolean isSendNow, String time, String crashInfo, int count) {
        return "count: " + count + "\n"
                + "time: " + time + "\n"
                + "sendNow: " + isSendNow + "\n"
                + "version: " + AppVersion.getVersionName(context) + "\n"
                + "device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + "\n\n"
                + crashInfo;
    }
}
