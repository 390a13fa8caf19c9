/*
 * Wraps the default BluetoothAdapter for legacy BLE scanning, for adapter on/off broadcasts and
 * for enabling or disabling Bluetooth. startLeScan forwards each advertisement's raw scan record
 * to the OnScanBleListener. stopLeScan stops the scan three seconds later, and a startLeScan
 * inside that window cancels the pending stop so the same scan keeps running. bleScanning,
 * mLeScanCallback and countDownTimer are the state these calls share.
 */
package com.zentevio.qdmetro.module.common.function;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.CountDownTimer;

import com.zentevio.clib.utils.LogUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.listener.OnBluetoothStateChangeListener;
import com.zentevio.qdmetro.receiver.BluetoothReceiver;

public class BluetoothManager {

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private boolean bleScanning = false;
    private BluetoothAdapter.LeScanCallback mLeScanCallback;
    private android.os.CountDownTimer countDownTimer;
    /**
     * Delay in seconds before a requested stop takes effect; stopLeScan multiplies it by 1000, so
     * 3 gives a 3000 ms timer.
     */
    public static final int BLE_CLOSE_DELAY = 3;
    private BluetoothReceiver bluetoothReceiver;//蓝牙开启关闭广播
    private OnScanBleListener onScanBleListener;

    /**
     * getDefaultAdapter returns null on devices without Bluetooth. The stop paths use the adapter
     * without a null check, but they only reach it once a scan has started, and that requires a
     * non-null adapter.
     */
    public BluetoothManager(final Context context) {
        this.context = context;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 判断设备是否支持蓝牙
     *
     * @return true，支持蓝蓝，false 不支持蓝牙
     */
    public boolean isSupportBluetooth() {
        return bluetoothAdapter != null;
    }

    /**
     * 注册蓝牙广播
     *
     * @param listener 监听
     */
    public void registerBluetoothReceiver(final OnBluetoothStateChangeListener listener) {
        // Registers at most once; while a receiver is registered, a later call keeps the first
        // listener and ignores the new one.
        if (bluetoothReceiver == null) {
            bluetoothReceiver = new BluetoothReceiver(listener);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(bluetoothReceiver, intentFilter);
        }
    }

    /**
     * 反注册蓝牙广播
     */
    public void unRegisterBluetoothReceiver() {
        if (bluetoothReceiver != null) {
            context.unregisterReceiver(bluetoothReceiver);
            //清空监听
            bluetoothReceiver.setListener(null);
            bluetoothReceiver = null;
        }
    }

    /**
     * 开始蓝牙扫描
     * 需要 android.permission.BLUETOOTH
     * android.permission.BLUETOOTH_ADMIN
     */
    @SuppressLint("MissingPermission")
    public void startLeScan(final OnScanBleListener onScanBleListener) {
        //终止延迟停止蓝牙扫描的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // When a scan is already running, the pending stop has been cancelled above but the new
        // listener is not installed, so the listener from the earlier start keeps receiving
        // results.
        if (bleScanning) {
            return;
        }
        if (bluetoothAdapter != null) {
            this.onScanBleListener = onScanBleListener;
            // The callback reads the listener field on each result instead of capturing the
            // argument, so clearing the field when stopping also stops forwarding of any late
            // result.
            mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    if (BluetoothManager.this.onScanBleListener != null) {
                        BluetoothManager.this.onScanBleListener.onScanBle(scanRecord);
                    }
                }
            };
            if (bluetoothAdapter != null) {
                LogUtil.d("开始蓝牙扫描");
                // bleScanning follows the adapter's return value, so a scan that failed to start
                // leaves it false and later stop calls return early.
                this.bleScanning = bluetoothAdapter.startLeScan(mLeScanCallback);
            }
        }
    }

    /**
     * 停止蓝牙扫描(延迟3秒)
     */
    @SuppressLint("MissingPermission")
    public void stopLeScan() {
        if (!bleScanning) {
            return;
        }
        //先终止之前的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The interval equals the total duration, so onTick has no work and only onFinish matters.
        countDownTimer = new CountDownTimer(BLE_CLOSE_DELAY * 1000, BLE_CLOSE_DELAY * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                LogUtil.d("停止蓝牙扫描");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Re-checks the state when the timer fires, so the stop only runs if a scan is
                // still recorded as active.
                if (bleScanning && mLeScanCallback != null) {
                    bleScanning = false;
                    bluetoothAdapter.stopLeScan(mLeScanCallback);
                    mLeScanCallback = null;

                    //清除回调
                    onScanBleListener = null;
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 立即停止蓝牙扫描(不延迟)
     */
    @SuppressLint("MissingPermission")
    public void stopLeScanImmediately() {
        if (!bleScanning) {
            return;
        }
        // Clears the flag first and cancels any pending delayed stop, so the timer cannot later
        // act on this already-stopped scan.
        bleScanning = false;
        //终止停止蓝牙扫描的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mLeScanCallback != null) {
            bluetoothAdapter.stopLeScan(mLeScanCallback);
            mLeScanCallback = null;
        }

        //清除回调
        onScanBleListener = null;
    }

    /**
     * 判断当前蓝牙是否开启
     */
    public boolean isBluetoothOpen() {
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.isEnabled();
        }
        return false;
    }

    /**
     * 打开蓝牙
     * <uses-permission android:name="android.permission.BLUETOOTH_ADMIN" />
     */
    @SuppressLint("MissingPermission")
    public void openBluetooth() {
        // Bluetooth is enabled only after the user confirms the dialog, and only if the adapter is
        // still off at that moment.
        new CommonDialog().showConfirmDialog(context, R.string.dialog_open_ble_hint_title,
                R.string.dialog_open_ble_hint_content,
                R.string.dialog_open_ble_hint_btn, () -> {
                    if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                        bluetoothAdapter.enable();
                    }
                });
    }

    /**
     * 关闭蓝牙
     */
    @SuppressLint("MissingPermission")
    public void closeBluetooth() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
    }

    /**
     * 扫描蓝牙返回
     */
    public interface OnScanBleListener {
        void onScanBle(byte[] scanRecord);
    }

}
