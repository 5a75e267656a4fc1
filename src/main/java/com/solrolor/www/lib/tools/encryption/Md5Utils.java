/*
 * Computes MD5 digests as lowercase hex strings, either from a string encoded in a named charset
 * or from raw bytes. The string overload encodes the text and then delegates to the byte overload.
 */
package com.solrolor.www.lib.tools.encryption;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import okio.ByteString;

public class Md5Utils {

    public static String md5(String msg, String charsetName) {
        // Null, empty or whitespace-only text returns null instead of a digest.
        if (msg == null || msg.trim().length() < 1) {
            return null;
        }
        try {
            byte[] bytes = msg.getBytes(charsetName);
            return md5(bytes);
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    public static String md5(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return ByteString.of(digest.digest(data)).hex();
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }
}
