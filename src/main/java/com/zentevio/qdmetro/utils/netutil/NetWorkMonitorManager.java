/*
 * Keeps one process-wide receiver for connectivity broadcasts and posts a NetworkStateEvent on the
 * default EventBus only when the NetStateUtils type changes. Nothing is posted before init, and
 * onDestroy unregisters the receiver.
 */
package com.zentevio.qdmetro.utils.netutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zentevio.qdmetro.event.NetworkStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听网络变化，网络类型改变时发出 NetworkStateEvent（0 表示无网络）
 */
public class NetWorkMonitorManager {
    private static NetWorkMonitorManager instance;
    private Context context;
    /**
     * -1 matches no getAPNType value. init overwrites it with the current type, so a broadcast
     * that reports the same type posts nothing.
     */
    private int lastState = -1;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = NetStateUtils.getAPNType(context);
            if (state != lastState) {
                lastState = state;
                EventBus.getDefault().post(new NetworkStateEvent(state));
            }
        }
    };

    public static NetWorkMonitorManager getInstance() {
        if (instance == null) {
            instance = new NetWorkMonitorManager();
        }
        return instance;
    }

    public void init(Context context) {
        if (this.context != null) {
            return;
        }
        // The application context keeps the registration independent of any one Activity. A
        // non-null context also marks the manager as started, so a second init returns early.
        this.context = context.getApplicationContext();
        lastState = NetStateUtils.getAPNType(this.context);
        this.context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void onDestroy() {
        if (context != null) {
            context.unregisterReceiver(receiver);
            // Clearing context lets a later init register again.
            context = null;
        }
    }
}
