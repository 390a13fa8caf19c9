/*
 * Checks the launch path and the main screen's tabs against canned replies. The splash screen,
 * after three seconds of looper time, hands over to MainActivity. After each tab click the test
 * waits for text that only the matching server reply contains. The second test fills the home list
 * with a full page of ten rows so a next page can be requested, and it answers the location
 * permission request by hand so the home request runs without coordinates. Sign-in and the
 * Bluetooth adapter are set up before the first screen starts.
 */
package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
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
        // Every endpoint the tabs call is answered up front. Each body carries its own distinct
        // title, so a shown text identifies which reply reached which tab.
        screens.ok("/android/index", "{\"functions\":[{\"code\":\"zhandianxinxi\",\"functionName\":\"站点信息\"},"
                + "{\"code\":\"shiwuzhaoling\",\"functionName\":\"失物招领\"}],\"recommends\":[{\"title\":\"首页推荐一\",\"layout\":\"1\"}]}");
        screens.ok("/android/query_profile", "{\"nickName\":\"乘客甲\",\"phone\":\"13800000000\",\"image\":\"\"}");
        screens.ok("/android/modules", "{\"documents\":[{\"title\":\"资讯一\",\"layout\":\"1\"}],"
                + "\"recommends\":[{\"title\":\"生活一\",\"layout\":\"1\"}],\"submodules\":[{\"name\":\"美食\",\"id\":\"7\"}]}");
        screens.ok("/ticket/agreement", "{\"desc\":\"init\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        SplashActivity splash = OldScreens.start(SplashActivity.class, new Intent());
        // idleFor advances the main looper clock by three seconds, which is enough for the splash
        // delay to run, so the screen finishes without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // OldScreens.next yields the screen the splash opened, and that screen must be
        // MainActivity.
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
        // This click is checked only through the agreement request it causes, not through any
        // screen it opens.
        main.findViewById(R.id.dd5).performClick();
        OldScreens.until(() -> screens.asked("/ticket/agreement"));
    }

    /** A full first page of home recommendations lets the rider ask for the next page. */
    @Test
    public void homeAsksForTheNextPageOfRecommendations() throws Exception {
        // The rows are titled with indexes up to 9, as the wait below shows. A full page of ten is
        // what lets the list ask for more.
        String page = OldScreens.tenRows(i -> "{\"title\":\"首页推荐" + i + "\",\"layout\":\"1\"}");
        screens.ok("/android/index", "{\"functions\":[{\"code\":\"zhandianxinxi\",\"functionName\":\"站点信息\"}],"
                + "\"recommends\":" + page + "}");
        screens.ok("/android/query_profile", "{\"nickName\":\"乘客甲\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        // The rider refuses location, so the home tab loads at once, without coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = OldScreens.start(MainActivity.class, new Intent());
        // The permission request is carried by a fragment tagged RxPermissions. The test waits for
        // that fragment to attach and then delivers a denial of both location permissions straight
        // to it, since no system dialog is shown to answer.
        OldScreens.until(() -> main.getSupportFragmentManager().findFragmentByTag("RxPermissions") != null);
        main.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        OldScreens.shown(main, "首页推荐9");
        // The count taken after the first page is the baseline. The footer tap must raise it, and
        // the new body must carry page 1, the second page counted from zero.
        long asked = screens.count("/android/index");

        OldScreens.tapFooter(main);
        OldScreens.until(() -> screens.count("/android/index") > asked);
        assertTrue(screens.sent("/android/index").contains("\"page\":1"));
    }
}
