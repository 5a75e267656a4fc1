/*
 * Static helpers for joining values into a string, null-safe toString, random hex ids and MD5
 * hashing of strings.
 */
package com.solrolor.www.lib.tools;

import com.solrolor.www.lib.tools.encryption.Md5Utils;

import java.util.UUID;

/**
 * 功能描述: 字符串工具类
 */

public final class StringUtils {

    /**
     * A null delimiter counts as empty and null items become "null". For example, join(", ", "a",
     * null, 3) builds "a, null, 3, " and then drops the final two characters to give "a, null, 3".
     * Null or empty items give "".
     */
    public static String join(final String d, final Object... items) {
        String delimiter = d;
        if (delimiter == null) {
            delimiter = "";
        }

        if (items != null && items.length > 0) {
            StringBuilder str = new StringBuilder();
            for (final Object item : items) {
                if (item == null) {
                    str.append("null");
                    str.append(delimiter);
                    continue;
                }

                str.append(item.toString());
                str.append(delimiter);
            }
            final String s = str.toString();
            return s.substring(0, s.length() - delimiter.length());
        }
        return "";
    }

    /**
     * 把对象转换成字符串 安全的
     *
     * @param obj 被转的对象
     * @return 字符串
     */
    public static String toStringSafe(Object obj) {
        return (obj == null ? "" : obj.toString());
    }

    /**
     * 随机产生字符串
     *
     * @return uuid
     */
    public static String randomUuid() {
        // A standard UUID string has 36 characters, and removing its four hyphens leaves 32 hex
        // characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 按 UTF-8 对字符串做 md5 处理
     */
    public static String urlEncode(String str) {
        return Md5Utils.md5(str, "UTF-8");
    }

}
