package com.zentevio.qdmetro.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = OldScreensApp.class, shadows = InstantScroller.class)
public class SmokeTmpTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    @Test
    public void all() throws Exception {
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        StringBuilder failures = new StringBuilder();
        for (String name : System.getProperty("smoke").split(",")) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("com.zentevio.qdmetro.view.activity." + name);
                Intent intent = new Intent();
                intent.putExtra("id", "1");
                intent.putExtra("orderCode", "o1");
                intent.putExtra("strUrl", "http://site.transit.example/x");
                intent.putExtra("messageId", "m1");
                intent.putExtra("name", "x");
                intent.putExtra("positionId", "p1");
                intent.putExtra("title", "t");
                intent.putExtra("type", "1");
                Activity a = OldScreens.start(type, intent);
                OldScreens.until(() -> true);
                System.out.println("SMOKE OK " + name);
            } catch (Throwable t) {
                Throwable root = t; while (root.getCause() != null) root = root.getCause();
                StackTraceElement where = null;
                for (StackTraceElement e : root.getStackTrace()) if (e.getClassName().startsWith("com.zentevio") || e.getClassName().startsWith("yedemo")) { where = e; break; }
                failures.append("SMOKE FAIL " + name + ": " + root + " at " + where + "\n");
            }
        }
        System.out.println(failures);
    }
}
