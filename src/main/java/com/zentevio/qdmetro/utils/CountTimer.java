package com.zentevio.qdmetro.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 主线程定时器。
 * CountTimer(interval)：每隔 interval 毫秒 onTick 一次，直到 cancel；
 * CountTimer(millisInFuture, interval)：从 start 起共 millisInFuture 毫秒，每隔 interval 毫秒 onTick，
 * 到时的那次 onTick 之后立即 onFinish。
 * start(delay) 在 delay 毫秒后第一次 onTick，start() 立即开始。
 * 例：CountTimer(3000, 1000).start(1000) 在 1、2、3 秒时 onTick，3 秒时 onFinish。
 */
public abstract class CountTimer {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopAt;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            long left = stopAt - SystemClock.uptimeMillis();
            onTick(Math.max(left, 0));
            if (millisInFuture > 0 && left <= 0) {
                onFinish();
                return;
            }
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
        stopAt = SystemClock.uptimeMillis() + millisInFuture;
        handler.postDelayed(tickRunnable, delay);
    }

    public void cancel() {
        handler.removeCallbacks(tickRunnable);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
