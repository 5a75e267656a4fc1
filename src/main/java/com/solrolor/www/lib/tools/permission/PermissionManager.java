/*
 * Requests Android runtime permissions and routes the answers to PermissionCallback objects.
 * requestPermissions registers the callback. Below API 23 it answers each permission at once from
 * checkSelfPermission. From API 23 it answers unknown and granted permissions immediately and
 * opens the system dialog only for missing ones not already being asked for. The activity must
 * then pass its result to onRequestPermissionsResult.
 */
package com.solrolor.www.lib.tools.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.logging.LogFacade;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide permission helper. It remembers which permissions have been asked for and not yet
 * answered, and holds callbacks only by weak reference.
 */
public class PermissionManager {

    private static final String tag                    = "b";
    private static       PermissionManager     instance;
    /**
     * Permissions a dialog is currently asking for, shared across callbacks so a second request
     * does not open another dialog for the same permission.
     */
    private final Set<String>                    requestedPermissions = new HashSet<>(1);
    /**
     * Permission names read from Manifest.permission at construction; any name outside this set is
     * treated as unknown.
     */
    private final Set<String>                    systemPermissions    = new HashSet<>(1);
    /**
     * Held weakly; collected entries are pruned in removeCallback and onRequestPermissionsResult.
     */
    private final List<WeakReference<PermissionCallback>>            callbacks            = new ArrayList<>(1);
    /**
     * Public lookup from a permission name to a string resource id, filled once for external
     * storage read and write and for the camera.
     */
    public static final Map<String,Integer> permissionResIds = new HashMap< String,Integer>();
    static{
        permissionResIds.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, R.string.libPermissionsReadSdcard);
        permissionResIds.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.libPermissionsWriteSdcard);
        permissionResIds.put(android.Manifest.permission.CAMERA, R.string.libPermissionsCamera);
    }
    private PermissionManager() {
        loadSystemPermissions();
    }
    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    //通过class 返回所有的权限
    private synchronized void loadSystemPermissions() {
        // getFields returns only public fields, and the static ones are the permission constants;
        // Field.get ignores its argument for a static field.
        for (final Field field : Manifest.permission.class.getFields()) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
            String permission = null;
            try {
                permission = (String) field.get("");
            } catch (final IllegalAccessException e) {
                LogFacade.debugThrowable(tag, e, new Object[] { "Could not access field" });
            }
            systemPermissions.add(permission);
        }
    }

    /**
     * A null callback is not registered, so a request made without one still opens the dialog but
     * reports to no one.
     */
    private synchronized void addCallback(@NonNull final String[] permissions, @Nullable final PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.addPendingPermissions(permissions);
        callbacks.add(new WeakReference(callback));
    }

    private synchronized void removeCallback(@Nullable final PermissionCallback callback) {
        final java.util.Iterator<WeakReference<PermissionCallback>> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            final WeakReference<PermissionCallback> reference = iterator.next();
            // Called with null, this removes only entries whose callback has been collected.
            if (reference.get() == callback || reference.get() == null) {
                iterator.remove();
            }
        }
    }

    public synchronized boolean isGranted(@Nullable final Context context, @NonNull final String permission) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. A permission outside the platform
        // list counts as granted, and a null context counts as not granted.
        return (context != null)
                && (ActivityCompat.checkSelfPermission(context, permission) == 0 || !systemPermissions
                .contains(permission));
    }

    public synchronized boolean areAllGranted(@Nullable final Context context, @NonNull final String[] permissions) {
        if (context == null) {
            return false;
        }
        boolean allGranted = true;
        for (final String permission : permissions) {
            // With no early exit, every permission is checked; an empty array returns true.
            allGranted &= isGranted(context, permission);
        }
        return allGranted;
    }

    public synchronized void requestPermissions(@Nullable final Activity activity, @NonNull final String[] permissions, @Nullable final PermissionCallback callback) {
        if (activity == null){
            return;
        }
        addCallback(permissions, callback);
        // Below API 23 permissions are granted at install, so no dialog is shown and every answer
        // is delivered synchronously.
        if (Build.VERSION.SDK_INT < 23) {
            dispatchPreM(activity, permissions, callback);
        } else {
            // As a side effect, this already reports unknown and granted permissions to the
            // callback.
            final List<String> missing = findMissingPermissions(activity, permissions, callback);
            if (missing.isEmpty()) {
                // The list is empty when each permission was unknown, already granted or already
                // in a pending dialog; the callback is then unregistered.
                removeCallback(callback);
            } else {
                final String[] missingArray = missing.toArray(new String[missing.size()]);
                requestedPermissions.addAll(missing);
                // Request code 1 is fixed; the answers come back through the activity, which must
                // forward them to onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, missingArray, 1);
            }
        }
    }

    /**
     * Hands a dialog's answers to the callbacks still waiting for them. An answered permission is
     * no longer counted as requested, so a denied one is asked for again by the next request.
     */
    public synchronized void onRequestPermissionsResult(@NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // permissions and grantResults are read in parallel by index. Example: permissions
        // [CAMERA] with results [-1] gives DENIED, and a callback pending on CAMERA posts its
        // denial and is removed.
        for (int i = 0; i < permissions.length; i++) {
            requestedPermissions.remove(permissions[i]);
            final java.util.Iterator<WeakReference<PermissionCallback>> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                // isPending is checked before onPermissionResult, so callbacks that never asked
                // for this permission are not called.
                final PermissionCallback callback = iterator.next().get();
                // A callback is dropped once collected or once it has posted its answer.
                if (callback == null || (callback.isPending(permissions[i]) && callback.onPermissionResult(permissions[i],
                        grantResults[i] == 0 ? PermissionResult.GRANTED : PermissionResult.DENIED))) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Answers every permission synchronously; unlike the API 23 path, the callback stays
     * registered afterwards.
     */
    private void dispatchPreM(@NonNull final Activity activity, @NonNull final String[] permissions, @Nullable final  PermissionCallback callback) {
        for (final String permission : permissions) {
            if (callback != null) {
                if (!systemPermissions.contains(permission)) {
                    callback.onPermissionResult(permission, PermissionResult.NOT_FOUND);
                } else if (ActivityCompat.checkSelfPermission(activity, permission) != 0) {
                    callback.onPermissionResult(permission, PermissionResult.DENIED);
                } else {
                    callback.onPermissionResult(permission, PermissionResult.GRANTED);
                }
            }
        }
    }

    @NonNull
    private List<String> findMissingPermissions(@NonNull final Activity activity, @NonNull final String[] permissions, @Nullable final PermissionCallback callback) {
        // Each permission ends up in one of three outcomes: unknown ones are reported NOT_FOUND,
        // granted ones are reported GRANTED, and ungranted ones are returned unless a dialog is
        // already asking for them. Example: a granted CAMERA, an unknown name and an ungranted,
        // unrequested READ_EXTERNAL_STORAGE return [READ_EXTERNAL_STORAGE].
        final List<String> missing = new ArrayList<>(permissions.length);
        for (final String permission : permissions) {
            if (!systemPermissions.contains(permission)) {
                if (callback != null) {
                    callback.onPermissionResult(permission, PermissionResult.NOT_FOUND);
                }
            } else if (ActivityCompat.checkSelfPermission(activity, permission) != 0) {
                if (!requestedPermissions.contains(permission)) {
                    missing.add(permission);
                }
            } else if (callback != null) {
                callback.onPermissionResult(permission, PermissionResult.GRANTED);
            }
        }
        return missing;
    }
}
