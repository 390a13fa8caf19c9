/*
 * Checks and requests Android runtime permissions. hasPermission answers for a single permission.
 * requestPermissions stores the caller's callback and context in the shared singleton and launches
 * RequestPermissionAct with the permission list and the caller's full-screen state, or reports
 * denial at once when runtime requests are impossible. Only one request is tracked at a time,
 * because each call overwrites the stored callback and context.
 */
package com.symetor.ccbwalletsdk.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.symetor.ccbwalletsdk.RequestPermissionAct;
import com.symetor.ccbwalletsdk.a.PermissionCallback;

public class PermissionUtil {
    public static PermissionUtil instance;
    public PermissionCallback callback;
    public Context context;

    public static synchronized PermissionUtil getInstance() {
        if (PermissionUtil.instance == null) {
            PermissionUtil.instance = new PermissionUtil();
        }
        return PermissionUtil.instance;
    }

    public void requestPermissions(final Context context, final PermissionCallback callback, final String... permissions) {
        this.callback = callback;
        this.context = context;
        // Below Android 6.0, on either the device or the app's target, runtime permissions cannot
        // be requested, so onDenied runs synchronously before returning.
        if (getTargetSdkVersion(context) < Build.VERSION_CODES.M || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onDenied(permissions);
            return;
        }
        final Intent intent = new Intent(context, RequestPermissionAct.class);
        // Passes whether the calling activity's window is full-screen, found by unwrapping the
        // context to its Activity.
        intent.putExtra("bundle_is_fullscreen", isFullScreen(getActivity(context)));
        intent.putExtra("bundle_permission", permissions);
        this.context.startActivity(intent);
    }

    public static int getTargetSdkVersion(final Context context) {
        int targetSdkVersion = 0;
        try {
            // Any failure to read the package info leaves 0, which is below M, so
            // requestPermissions then reports denial.
            targetSdkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
        } catch (Exception ex) {
        }
        return targetSdkVersion;
    }

    public static boolean isFullScreen(final Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Follows the chain of ContextWrapper base contexts until it reaches an Activity, and returns
     * null when the chain ends without one.
     */
    public static Activity getActivity(final Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public PermissionCallback getCallback() {
        return this.callback;
    }

    /**
     * An empty permission name counts as granted.
     */
    public static boolean hasPermission(final Context context, final String permission) {
        boolean granted = true;
        if (TextUtils.isEmpty(permission)) {
            return granted;
        }
        // Targets from M upward use ContextCompat's grant check; older targets use
        // PermissionChecker, which also honours the app-op setting.
        if (getTargetSdkVersion(context) >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        } else if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
            granted = false;
        }
        return granted;
    }
}
