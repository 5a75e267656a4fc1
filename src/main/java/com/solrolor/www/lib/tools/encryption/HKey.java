/*
 * Holds a package-wide static byte array named key and a marker annotation kept only in source.
 */
package com.solrolor.www.lib.tools.encryption;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HKey {
    static byte[] key;

    @Retention(value = RetentionPolicy.SOURCE)
    public @interface KeyType {
    }
}
