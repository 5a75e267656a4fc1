/*
 * Collects disposable items so they can be disposed together. It keeps them in a lazily created p
 * holder, guarded by this object's monitor, and uses a volatile flag b to mark the container as
 * finished. After dispose sets b, adding an item disposes it at once and returns false, while a()
 * empties the holder and leaves the container open. Both detach the holder under the lock and
 * dispose its contents outside the lock through a(p).
 */
package io.reactivex.a;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.util.j;
import io.reactivex.internal.util.p;

import java.util.ArrayList;
import java.util.List;

public final class a_2 implements b_2, io.reactivex.internal.a.b_2 {

    p<b_2> a;

    /**
     * Volatile so unlocked reads see a value set by another thread; it is never reset to false.
     */
    volatile boolean b;

    @Override
    public void dispose() {
        // Fast path without the lock. b is checked again inside because another thread may dispose
        // in between.
        if (b) {
            return;
        }
        p<b_2> d;
        synchronized (this) {
            if (b) {
                return;
            }
            b = true;
            d = a;
            a = null;
        }

        a(d);
    }

    @Override
    public boolean isDisposed() {
        return b;
    }

    @Override
    public boolean a(@NonNull b_2 d) {
        io.reactivex.internal.b.b_2.a(d, "d is null");
        if (!b) {
            synchronized (this) {
                if (!b) {
                    p<b_2> ds = a;
                    if (ds == null) {
                        ds = new p<b_2>();
                        a = ds;
                    }

                    ds.a(d);
                    return true;
                }
            }
        }

        // Reached only when the container is already disposed, so the item is not left alive.
        d.dispose();
        return false;
    }

    @Override
    public boolean b(@NonNull b_2 d) {
        // Disposes d only if c actually removed it; an item this container does not hold is left
        // untouched.
        if (c(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean c(@NonNull b_2 d) {
        io.reactivex.internal.b.b_2.a(d, "Disposable item is null");

        if (b) {
            return false;
        }
        synchronized (this) {
            if (b) {
                return false;
            }

            p<b_2> ds = a;

            if (ds != null && ds.b(d)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes and disposes all Disposables from this container,
     * but leaves the container open for more Disposables.
     */
    public void a() {
        if (b) {
            return;
        }
        p<b_2> d;
        synchronized (this) {
            if (b) {
                return;
            }

            d = a;
            a = null;
        }

        a(d);
    }

    /**
     * Returns the number of currently held Disposables.
     * @return the number of currently held disposables
     */
    public int b() {
        if (b) {
            return 0;
        }
        synchronized (this) {
            if (b) {
                return 0;
            }

            p<b_2> ds = a;
            return ds != null ? ds.c() : 0;
        }
    }

    /**
     * Disposes every entry even when some throw. With three items where the second fails, the
     * first and third are still disposed and that one error is rethrown via j.a. Two or more
     * errors are thrown together as io.reactivex.b.a_2.
     */
    void a(p<b_2> disposables) {
        if (disposables == null) {
            return;
        }
        List<Throwable> errors = null;
        Object[] array = disposables.b();
        for (Object o : array) {
            // instanceof is false for null, so null slots in the array are skipped.
            if (o instanceof b_2) {
                try {
                    ((b_2)o).dispose();
                } catch (Throwable ex) {
                    io.reactivex.b.b_2.b(ex);

                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }

            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw j.a(errors.get(0));
            }
            throw new io.reactivex.b.a_2(errors);
        }
    }
}
