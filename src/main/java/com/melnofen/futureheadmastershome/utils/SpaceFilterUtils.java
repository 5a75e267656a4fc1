/*
 * Appends an InputFilter to an EditText that strips whitespace from every insert, typed or pasted,
 * while keeping the filters already set.
 */
package com.melnofen.futureheadmastershome.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 禁止在输入框中输入空格（含粘贴进来的空白字符）。
 */
public class SpaceFilterUtils {

    public static void disableSpaceInput(EditText editText) {
        InputFilter noSpace = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = null;
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    // The builder is made only at the first whitespace, seeded with the characters
                    // before it: "a b" gives "ab", while input with no whitespace leaves sb null.
                    if (sb == null) sb = new StringBuilder(source.subSequence(start, i));
                } else if (sb != null) {
                    sb.append(source.charAt(i));
                }
            }
            // null 表示原样接受
            return sb == null ? null : sb.toString();
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = noSpace;
        editText.setFilters(filters);
    }
}
