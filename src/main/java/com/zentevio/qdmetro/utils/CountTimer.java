package com.zentevio.qdmetro.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程定时器。
 * CountTimer(interval)：每隔 interval 毫秒 onTick 一次，直到 cancel；
 * CountTimer(millisInFuture, interval)：倒计时，共 millisInFuture / interval 次 onTick，之后 onFinish。
 * start(delay) 在 delay 毫秒后第一次 onTick，start() 立即开始。
 */
public abstract class CountTimer {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (millisInFuture > 0 && remaining <= 0) {
                onFinish();
                return;
            }
            onTick(remaining);
            remaining -= interval;
            handler.postDelayed(this, interval);
        }
    };

    public CountTimer(long interval) {
        this(0, interval);
    }

    public CountTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public void start() {
        start(0);
    }

    public void start(long delay) {
        cancel();
        remaining = millisInFuture;
        handler.postDelayed(tickRunnable, delay);
    }

    public void cancel() {
        handler.removeCallbacks(tickRunnable);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
