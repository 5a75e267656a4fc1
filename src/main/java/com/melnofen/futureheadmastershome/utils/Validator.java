/*
 * Regex checks for phone numbers and passwords, plus a lookup of this package's version name.
 */
package com.melnofen.futureheadmastershome.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

/**
 * 输入校验：手机号、密码；另给出本应用的版本名。
 */
public class Validator {
    /** 11 位大陆手机号，以 1 开头、第二位 3-9 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6-16 位字母或数字 */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    public static boolean isPhoneValid(String phone) {
        // Null fails, and matches() needs the whole string to fit, so a number with spaces or a
        // leading +86 is rejected.
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isPasswordValid(String pwd) {
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }

    /**
     * 当前安装包的 versionName，取不到时为 ""。
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
