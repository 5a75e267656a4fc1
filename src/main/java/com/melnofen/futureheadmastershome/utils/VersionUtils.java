/*
 * Reads the leading digits of a version segment as an int.
 */
package com.melnofen.futureheadmastershome.utils;

/**
 * 版本号工具：把版本号的一段（如 "2"、"10-beta"）读成数字，供新旧版本逐段比较。
 */
public class VersionUtils {

    /**
     * 取该段开头的数字，"10-beta" 得 10；没有数字（或为空）得 0。
     */
    public static int parseSegment(String segment) {
        if (segment == null) {
            return 0;
        }
        String s = segment.trim();
        int end = 0;
        while (end < s.length() && Character.isDigit(s.charAt(end))) {
            end++;
        }
        if (end == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(s.substring(0, end));
        } catch (NumberFormatException e) {
            // Only a digit run too long for an int gets here; it maps to Integer.MAX_VALUE, so
            // such a segment compares as the highest.
            return Integer.MAX_VALUE;
        }
    }
}
