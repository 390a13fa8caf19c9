/*
 * Callback contract for reacting to Bluetooth being switched on or off.
 */
package com.zentevio.qdmetro.listener;

public interface OnBluetoothStateChangeListener {
    /**
     * 当蓝牙被开启时
     */
    void onBluetoothOpen();

    /**
     * 当蓝牙被关闭时
     */
    void onBluetoothClose();
}
