// Stand-in for the UC WebView core SDK (com.uc.webview.export): a plain stand-in of a setup task. It keeps its
// options and event callbacks and hands an event to the callback registered for it; there is no
// UC core to load, so running it does nothing.
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SetupTask extends BaseSetupTask implements Runnable {

    protected ConcurrentHashMap<String, ValueCallback> mCallbacks = new ConcurrentHashMap<>();
    protected Map<String, Object> mOptions = new ConcurrentHashMap<>();
    private SetupTask mParent;
    private Context mContext;

    public SetupTask onEvent(String event, ValueCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ConcurrentHashMap<>();
        }
        mCallbacks.put(event, callback);
        return this;
    }

    /** Hands the event to its callback, with this task as the value. */
    @SuppressWarnings("unchecked")
    public void callback(String event) {
        ValueCallback callback = mCallbacks == null ? null : mCallbacks.get(event);
        if (callback != null) {
            callback.onReceiveValue(this);
        }
    }

    public SetupTask setParent(SetupTask parent) {
        mParent = parent;
        return this;
    }

    public SetupTask setCallbacks(ConcurrentHashMap<String, ValueCallback> callbacks) {
        mCallbacks = callbacks;
        return this;
    }

    public SetupTask setOptions(Map<String, Object> options) {
        mOptions.putAll(options);
        return this;
    }

    public SetupTask setup(String key, Object value) {
        if (value == null) {
            mOptions.remove(key);
        } else {
            mOptions.put(key, value);
        }
        return this;
    }

    public Object getOption(String key) {
        return mOptions.get(key);
    }

    public Context getContext() {
        if (mContext == null && mParent != null) {
            return mParent.getContext();
        }
        return mContext;
    }

    public void start() {
        run();
    }

    public void stop() {
        callback("stop");
    }

    @Override
    public void run() {
    }
}
