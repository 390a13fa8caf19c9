package com.zentevio.qdmetro.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.database.entity.UserBean;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Rule and helpers for screen tests. As a rule: RxJava's io work runs on the calling thread, and
 * the app's process-wide state (preferences, signed-in user, event bus) starts empty, as in a fresh
 * app. Replies of the backend stand-in arrive on other threads and are handed to the main thread,
 * so {@link #until} runs the main looper until a condition holds.
 */
public final class Screen extends ExternalResource {

    @Override
    protected void before() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ReflectionHelpers.setStaticField(PreferenceUtil.class, "preferenceUtil", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Global.clearUserInfo();
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The first TextView below view whose text contains text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the activity shows a text and returns its view. */
    public static TextView shown(Activity activity, String text) {
        until(() -> findText(activity.getWindow().getDecorView(), text) != null);
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Stores a signed-in user, as a log-in does. */
    public static UserBean logIn() {
        UserBean user = new UserBean();
        user.setToken("tk1");
        user.setPhone("13800000000");
        user.setUserId("u1");
        user.setNickName("乘客");
        Global.saveUserInfo(user);
        return user;
    }
}
