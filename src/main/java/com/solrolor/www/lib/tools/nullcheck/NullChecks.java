package com.solrolor.www.lib.tools.nullcheck;

import android.support.annotation.Nullable;

/**
 * Helpers for {@code null}-checking
 */
public class NullChecks {

    /**
     * Checks that the specified object reference is not {@code null}.
     *
     * @param obj     the object reference to check for nullity
     * @param message detail message to be used in the event that a {@code NullPointerException}
     *                is thrown
     * @param <T>     The type of the reference.
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNull(T obj, @Nullable Object message) {
        // A null message still yields an exception, whose detail text is the string "null" because
        // String.valueOf turns the null into that text.
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

}
