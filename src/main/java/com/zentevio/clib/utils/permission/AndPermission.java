/*
 * Builds a permission request through with, runtime and the setters. On start, it either answers
 * at once or parks the request in PENDING under a new int key and launches PermissionActivity with
 * that key. When the system dialog closes, PermissionActivity calls onResult. onResult removes the
 * request, which then re-checks every permission and calls granted or denied.
 */
package com.zentevio.clib.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限：AndPermission.with(ctx).runtime().permission(...).onGranted(..).onDenied(..).start()。
 * 全部已授权时直接回调 onGranted；否则由 PermissionActivity 向系统申请，全部授予才回调 onGranted，
 * 否则以被拒绝的权限回调 onDenied。
 */
public class AndPermission {
    /**
     * Requests awaiting a PermissionActivity answer, keyed by the number sent in the intent and
     * guarded by the map's own monitor.
     */
    private static final SparseArray<PermissionRequest> PENDING = new SparseArray<>();
    /**
     * Incremented before use, so keys start at 1 and 0 never names a request.
     */
    private static int nextKey;

    public static Options with(Context context) {
        return new Options(context);
    }

    public static class Options {
        private final Context context;

        Options(Context context) {
            this.context = context;
        }

        public PermissionRequest runtime() {
            return new PermissionRequest(context);
        }
    }

    public static class PermissionRequest {
        private final Context context;
        /**
         * With the default empty array, start finds nothing denied and calls granted with an empty
         * list.
         */
        private String[] permissions = new String[0];
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        PermissionRequest(Context context) {
            this.context = context;
        }

        public PermissionRequest permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public PermissionRequest onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public PermissionRequest onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            // When everything is already granted, the callbacks run synchronously and no Activity
            // is started.
            if (deniedOf(context, permissions).isEmpty()) {
                deliver();
                return;
            }
            int key;
            synchronized (PENDING) {
                // The increment and the insertion share the lock, so concurrent starts get
                // distinct keys.
                key = ++nextKey;
                PENDING.put(key, this);
            }
            Intent intent = new Intent(context, PermissionActivity.class)
                    .putExtra(PermissionActivity.EXTRA_KEY, key)
                    .putExtra(PermissionActivity.EXTRA_PERMISSIONS, permissions);
            // A non-Activity context cannot start an Activity without FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        /** 按当前授权状态回调 */
        void deliver() {
            // The outcome is re-read from checkSelfPermission at delivery time, not from the
            // system dialog's results. granted gets a new copy of all requested names, and denied
            // gets only those still missing. An unset callback is skipped.
            List<String> deniedList = deniedOf(context, permissions);
            if (deniedList.isEmpty()) {
                if (granted != null) {
                    granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
                }
            } else if (denied != null) {
                denied.onAction(deniedList);
            }
        }
    }

    /** 由 PermissionActivity 在系统答复后调用 */
    static void onResult(int key) {
        PermissionRequest request;
        synchronized (PENDING) {
            // Lookup and removal happen together, so a key is delivered at most once; an unknown
            // or repeated key does nothing.
            request = PENDING.get(key);
            PENDING.remove(key);
        }
        if (request != null) {
            request.deliver();
        }
    }

    static List<String> deniedOf(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Each permission is checked separately; the result keeps the requested order and
            // repeats any duplicates the caller passed.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
