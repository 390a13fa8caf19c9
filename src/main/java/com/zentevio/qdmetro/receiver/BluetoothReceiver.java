/*
 * Turns Bluetooth adapter state broadcasts into open and close callbacks on a listener that can be
 * replaced at any time.
 */
package com.zentevio.qdmetro.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zentevio.qdmetro.listener.OnBluetoothStateChangeListener;

/**
 * 蓝牙开关广播（由 BluetoothManager 动态注册），开启/关闭时通知监听者
 */
public class BluetoothReceiver extends BroadcastReceiver {
    private OnBluetoothStateChangeListener listener;

    public BluetoothReceiver(OnBluetoothStateChangeListener listener) {
        this.listener = listener;
    }

    public void setListener(OnBluetoothStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and nothing happens while no listener is set, so
        // setListener(null) mutes the receiver without unregistering it.
        if (listener == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // Only the final STATE_ON and STATE_OFF fire callbacks; the turning-on and turning-off
        // states and a missing extra, which defaults to ERROR, are dropped.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            listener.onBluetoothOpen();
        } else if (state == BluetoothAdapter.STATE_OFF) {
            listener.onBluetoothClose();
        }
    }
}
