package com.solrolor.www.lib.tools;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App version and screen/class facts used by logging and the console.
 */
public class AppVersion {

    /**
     * versionName from the manifest, "" if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Source file of a class, e.g. "MainActivity.java" for MainActivity and its inner classes.
     */
    public static String getFileName(Class<?> cls) {
        while (cls.getEnclosingClass() != null) {
            cls = cls.getEnclosingClass();
        }
        return cls.getSimpleName() + ".java";
    }

    public static String getClassName(Class<?> cls) {
        return cls.getSimpleName();
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
