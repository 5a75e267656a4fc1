/*
 * Base class for a permission request's listener. It keeps the set of permissions still awaiting
 * an answer, which PermissionManager fills through addPendingPermissions. The manager then reports
 * each answer through onPermissionResult, which removes that permission and posts
 * onPermissionDenied, or onAllGranted once nothing is pending, to the main thread. All access to
 * the pending set is synchronized on the callback instance.
 */
package com.solrolor.www.lib.tools.permission;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.solrolor.www.lib.tools.logging.LogFacade;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionCallback {
    private static final String            tag               = "c";
    /**
     * Permissions this callback asked for that have not yet been answered to it.
     */
    private final Set<String> pendingPermissions = new HashSet<String>(1);
    //回调投递到主线程
    private       Looper looper            = Looper.getMainLooper();
    //权限如果找不到的回调
    public synchronized boolean onNotFound(final String permission) {
        LogFacade.warnFormat(tag, new Object[] { "Permission not found: ", permission });
        return true;
    }

    @CallSuper
    protected final synchronized boolean onPermissionResult(@NonNull final String permission, final PermissionResult result) {
        pendingPermissions.remove(permission);

        if (result == PermissionResult.GRANTED) {
            if (pendingPermissions.isEmpty()) {
                //全部通过
                new Handler(looper).post(new Runnable() {
                    public void run() {
                        //由派生类重写
                        onAllGranted();
                    }
                });
                return true;
            }
        } else if (result == PermissionResult.DENIED) {
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                  onPermissionDenied( permission );
                }
            });
            return true;
        } else if (result == PermissionResult.NOT_FOUND) {
            if (!onNotFound(permission)) {
                new Handler(looper).post(new Runnable() {
                    public void run() {
                       onPermissionDenied( permission );
                    }
                });
                return true;
            } else if (pendingPermissions.isEmpty()) {
                new Handler(looper).post(new Runnable() {
                    public void run() {
                        onAllGranted();
                    }
                });
                return true;
            }

        }
        return false;
    }

    @CallSuper
    protected final synchronized void addPendingPermissions(@NonNull final String[] permissions) {
        Collections.addAll(pendingPermissions, permissions);
    }

    /**
     * The manager checks this before reporting, so a callback only hears about permissions it
     * asked for and has not yet had answered.
     */
    synchronized boolean isPending(@NonNull final String permission) {
        return pendingPermissions.contains(permission);
    }

    public abstract void onAllGranted();

    public abstract void onPermissionDenied(String permission);
}
