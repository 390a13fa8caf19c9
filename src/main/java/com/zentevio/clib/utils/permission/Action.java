/*
 * Single-method callback through which AndPermission hands back a list of permission names.
 */
package com.zentevio.clib.utils.permission;

/**
 * 权限请求结果的回调
 */
public interface Action<T> {
    void onAction(T data);
}
