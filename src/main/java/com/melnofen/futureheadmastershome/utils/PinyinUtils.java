/*
 * Converts text to uppercase toneless pinyin with pinyin4j, using one shared output format set up
 * once in the static block. Each character is looked up on its own, and the first reading of a
 * character with several is taken. Characters without a reading are upper-cased and kept.
 */
package com.melnofen.futureheadmastershome.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（大写、不带声调），用于好友按拼音排序和按首字母定位。
 */
public class PinyinUtils {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as the letter v, so such readings come out as plain letters.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * "张三" 得 "ZHANGSAN"；非汉字原样保留（字母转大写）；null 得 ""。
     */
    public static String toPinyin(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        // Leading and trailing whitespace is trimmed first; inner spaces are kept as they are.
        for (char c : text.trim().toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // 格式组合固定，不会出现
            }
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0]);
            } else {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
