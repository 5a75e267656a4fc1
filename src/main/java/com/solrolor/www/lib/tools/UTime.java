/*
 * Formats the current time with a pattern given by the caller, using the default locale and time
 * zone.
 */
package com.solrolor.www.lib.tools;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UTime {

    /**
     * 时间格式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FormatType {
    }

    public static String format(@FormatType String formatType) {
        Date date = new Date(); // 获取一个Date对象
        // A new formatter is built on each call, so no formatter is shared between threads. An
        // invalid pattern throws IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatType, Locale.getDefault()); // 按传入的格式实例化simpleDateFormat
        return simpleDateFormat.format(date);
    }

}
