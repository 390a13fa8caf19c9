/*
 * Receives the outcome of a permission request made through PermissionUtil.
 */
package com.symetor.ccbwalletsdk.a;

public interface PermissionCallback {
    void onGranted(String... permissions);

    void onDenied(String... permissions);
}
