package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.OldScreens;
import com.zentevio.qdmetro.view.InstantScroller;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class MainActivityTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    /** The splash leads to the main screen, whose five tabs each show what the server sends. */
    @Test
    public void splashThenTheFiveTabs() throws Exception {
        screens.ok("/android/index", "{\"functions\":[{\"code\":\"zhandianxinxi\",\"functionName\":\"站点信息\"},"
                + "{\"code\":\"shiwuzhaoling\",\"functionName\":\"失物招领\"}],\"recommends\":[{\"title\":\"首页推荐一\",\"layout\":\"1\"}]}");
        screens.ok("/android/query_profile", "{\"nickName\":\"乘客甲\",\"phone\":\"13800000000\",\"image\":\"\"}");
        screens.ok("/android/modules", "{\"documents\":[{\"title\":\"资讯一\",\"layout\":\"1\"}],"
                + "\"recommends\":[{\"title\":\"生活一\",\"layout\":\"1\"}],\"submodules\":[{\"name\":\"美食\",\"id\":\"7\"}]}");
        screens.ok("/ticket/agreement", "{\"desc\":\"init\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());

        SplashActivity splash = OldScreens.start(SplashActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Activity main = OldScreens.next(splash);
        assertEquals(MainActivity.class, main.getClass());

        OldScreens.shown(main, "首页推荐一");
        OldScreens.shown(main, "站点信息");
        main.findViewById(R.id.tab1_View).performClick();
        OldScreens.shown(main, "资讯一");
        main.findViewById(R.id.tab2_View).performClick();
        OldScreens.shown(main, "生活一");
        OldScreens.shown(main, "美食");
        main.findViewById(R.id.tab3_View).performClick();
        OldScreens.shown(main, "乘客甲");
        main.findViewById(R.id.dd5).performClick();
        OldScreens.until(() -> screens.asked("/ticket/agreement"));
    }
}
