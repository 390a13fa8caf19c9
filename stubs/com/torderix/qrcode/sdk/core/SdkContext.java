// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): the application context and request ids.
package com.torderix.qrcode.sdk.core;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public class SdkContext {

    private static final AtomicLong NEXT_ID = new AtomicLong();

    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static long generateId() {
        return NEXT_ID.incrementAndGet();
    }
}
