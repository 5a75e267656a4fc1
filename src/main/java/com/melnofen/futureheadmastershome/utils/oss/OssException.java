package com.melnofen.futureheadmastershome.utils.oss;

/**
 * An upload to object storage failed; the message says why, in words a toast can show.
 */
public class OssException extends Exception {

    public OssException(String message, Throwable cause) {
        super(message, cause);
    }
}
