/*
 * Works out the vendor ROM from system properties read through the getprop shell command, or from
 * Build fields for some vendors. Each property read is cached, including failed reads. getRomName
 * tries the vendors in a fixed order, keeps the first match in a static field and falls back to
 * UNKNOWN. isAnyRom runs its own checks and does not use that field.
 */
package com.solrolor.www.lib.tools;

import android.os.Build;
import android.text.TextUtils;

import com.solrolor.www.lib.tools.logging.LogFacade;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class URom {

    /**
     * Neither volatile nor locked. Threads that call getRomName first at the same time may each
     * compute the name, and they get the same result.
     */
    private static String romName;
    /**
     * containsKey is used instead of a null check because a failed read is cached as a null value.
     */
    private static final Map<String, String> propCache =
        Collections.synchronizedMap(new HashMap<String, String>());

    private static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        // A lock-free fast path that is checked again inside the lock, so each property starts at
        // most one getprop process.
        if (propCache.containsKey(propName)) {
            return propCache.get(propName);
        }
        synchronized (propCache) {
            if (propCache.containsKey(propName)) {
                return propCache.get(propName);
            }
            try {
                // An unset property yields an empty or null line. The isX checks treat both the
                // same through TextUtils.isEmpty.
                Process p = Runtime.getRuntime().exec("getprop " + propName);
                input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                line = input.readLine();
                input.close();
            } catch (IOException ex) {
                // Caching null on an IOException stops later calls from starting the shell command
                // again for this property.
                propCache.put(propName, null);
                LogFacade.debugThrowable("RomUtils", ex, "Unable to read sysprop ", propName);
                return null;
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        LogFacade.debugThrowable("RomUtils", e, "Exception while closing InputStream");
                    }
                }
            }
            propCache.put(propName, line);
            return line;
        }
    }

    /**
     * 获取Rom 名字
     */
    public static @RomName String getRomName() {
        if (romName != null) {
            return romName;
        }
        // The first match wins, so a device that passes both isEmui and isFlyme is reported as
        // EMUI.
        if (isMiui()) {
            return romName = "MIUI";
        }
        if (isEmui()) {
            return romName = "EMUI";
        }
        if (isVivo()) {
            return romName = "VIVO";
        }
        if (isOppo()) {
            return romName = "OPPO";
        }
        if (isFlyme()) {
            return romName = "FLYME";
        }
        if (isSmartisan()) {
            return romName = "SMARTISAN";
        }
        if (isQiku()) {
            return romName = "QIKU";
        }
        if (isLetv()) {
            return romName = "LETV";
        }
        if (isLenovo()) {
            return romName = "LENOVO";
        }
        if (isZte()) {
            return romName = "ZTE";
        }
        if (isCoolpad()) {
            return romName = "COOLPAD";
        }
        return romName = "UNKNOWN";
    }

    /**
     * 小米
     */
    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * 华为
     */
    public static boolean isEmui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    /**
     * vivo
     */
    public static boolean isVivo() {
        return !TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"));
    }

    /**
     * oppo
     */
    public static boolean isOppo() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"));
    }

    /**
     * flyme
     */
    public static boolean isFlyme() {
        String val = getSystemProperty("ro.build.display.id");
        // Upper-casing makes the match case-insensitive, so a display id such as "Flyme 6.1"
        // matches.
        return !TextUtils.isEmpty(val) && val.toUpperCase().contains("FLYME");
    }

    /**
     * smartisan
     */
    public static boolean isSmartisan() {
        return !TextUtils.isEmpty(getSystemProperty("ro.smartisan.version"));
    }

    public static boolean isQiku() {
        // Reads the Build constant directly, so this check starts no shell process.
        String val = android.os.Build.MANUFACTURER;
        return !TextUtils.isEmpty(val) && val.toUpperCase().contains("QIKU");
    }

    /**
     * letv
     */
    public static boolean isLetv() {
        return !TextUtils.isEmpty(getSystemProperty("ro.letv.eui"));
    }

    /**
     * lenovo
     */
    public static boolean isLenovo() {
        return !TextUtils.isEmpty(getSystemProperty("ro.lenovo.lvp.version"));
    }

    /**
     * coolpad
     */
    public static boolean isCoolpad() {
        String model = Build.MODEL;
        String fp = Build.FINGERPRINT;
        // && binds tighter than ||, so the test passes if either the model or the fingerprint
        // contains COOLPAD.
        boolean coolpad =
            !TextUtils.isEmpty(model) && model.toUpperCase().contains("COOLPAD")
                || !TextUtils.isEmpty(fp) && fp.toUpperCase().contains("COOLPAD");
        return coolpad;
    }

    /**
     * zte
     */
    public static boolean isZte() {
        String manufacturer = Build.MANUFACTURER;
        String fp = Build.FINGERPRINT;
        // Matches when the manufacturer or the fingerprint contains NUBIA or ZTE, in any case.
        boolean zte =
            !TextUtils.isEmpty(manufacturer) && (manufacturer.toUpperCase().contains("NUBIA")
                || manufacturer.toUpperCase().contains("ZTE"))
                || !TextUtils.isEmpty(fp) && (fp.toUpperCase().contains("NUBIA")
                || fp.toUpperCase().contains("ZTE"));
        return zte;
    }

    /**
     * 是否为已识别的定制 Rom
     */
    public static boolean isAnyRom() {
        // Runs the checks again instead of reading romName. Property reads still come from
        // propCache after their first use.
        return isMiui()
            || isEmui()
            || isFlyme()
            || isQiku()
            || isOppo()
            || isVivo()
            || isLetv()
            || isZte()
            || isLenovo()
            || isCoolpad();
    }

    /**
     * 获取 Rom 类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.METHOD)
    public @interface RomName {
    }

}
