/*
 * Holds one non-null value and disposes by swapping it to null and passing the old value to the
 * subclass hook a; a null value means disposed.
 */
package io.reactivex.a;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicReference;

abstract class d<T> extends AtomicReference<T> implements b_2 {

    d(T value) {
        super(io.reactivex.internal.b.b_2.a(value, "value is null"));
    }

    protected abstract void a(@NonNull T value);

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one of several racing callers see the value, so a runs at most
            // once.
            T o = getAndSet(null);
            if (o != null) {
                a(o);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
