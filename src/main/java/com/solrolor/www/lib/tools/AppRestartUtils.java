/*
 * Relaunches the app through AlarmManager. restart builds the launch intent in a fresh task, wraps
 * it in a PendingIntent and sets a wall-clock alarm to fire it.
 */
package com.solrolor.www.lib.tools;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AppRestartUtils {

    /**
     * Schedules the launcher activity 2 s from now, after the caller has ended the process.
     */
    public static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ONE_SHOT lets the PendingIntent fire only once. FLAG_IMMUTABLE exists from API 23,
        // so it is added only there.
        int flags = PendingIntent.FLAG_ONE_SHOT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, flags);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device, so a sleeping device launches the app when it next wakes.
        am.set(AlarmManager.RTC, System.currentTimeMillis() + 2000, pi);
    }
}
