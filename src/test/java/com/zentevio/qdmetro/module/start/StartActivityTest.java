/*
 * Tests the app's start path from the launcher intent, with every reply file of stubs/backend-data
 * served and RxJava work run through the RxTrampoline rule. AppHost resolves each started intent
 * through the manifest and builds its activity, while the tests move the main looper on in device
 * time to reach delayed steps. Preferences decide the branch: a new user gets the protocol dialog
 * and then the guide. A user set up by returningUser skips both and reaches the screen ad or the
 * main screen after one second.
 */
package com.zentevio.qdmetro.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.dialog.AppProtocolDialog;
import com.zentevio.qdmetro.http.BackendSetting;
import com.zentevio.qdmetro.module.common.WebActivity;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.RxTrampoline;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final RxTrampoline rx = new RxTrampoline();

    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // PreferenceUtil keeps its instance in a static field; clearing it keeps an instance from
        // an earlier test, with its start count and versions, from carrying over.
        ReflectionHelpers.setStaticField(PreferenceUtil.class, "preferenceUtil", null);
        AppHost.serveData(backend);
    }

    private Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return host.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private AppProtocolDialog protocolDialog() {
        Screen.until(() -> ShadowDialog.getLatestDialog() instanceof AppProtocolDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AppProtocolDialog) ShadowDialog.getLatestDialog();
    }

    private static String startedName() {
        Intent next = AppHost.started();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Marks the app as started before, with protocol version "1" (the value agreeing stores in the
     * first test) and guide version app_guide_5; with these the start screen shows neither the
     * protocol dialog nor the guide.
     */
    private static void returningUser() {
        PreferenceUtil.getInstance().addStartCount();
        PreferenceUtil.getInstance().setAppProtocolVersion("1");
        PreferenceUtil.getInstance().setAppGuideVersion("app_guide_5");
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstStartAgreesToTheProtocolThenShowsTheGuideThenTheMainScreen() throws Exception {
        Activity start = launch();
        // Agreeing counts the first start and stores protocol version "1" at once, before any
        // looper time passes.
        protocolDialog().findViewById(R.id.btn_right).performClick();
        assertEquals(1, PreferenceUtil.getInstance().getAppStartCount());
        assertEquals("1", PreferenceUtil.getInstance().getAppProtocolVersion());

        // After one second of device time the start screen has asked for the guide and is
        // finishing.
        idleFor(1000);
        Intent guide = AppHost.started();
        assertEquals(AppGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(start.isFinishing());
        host.launch(guide).findViewById(R.id.tv_jump).performClick();
        assertEquals(MainActivity.class.getName(), startedName());
    }

    @Test
    public void laterStartWaitsASecondThenShowsTheScreenAdOrTheMainScreen() throws Exception {
        returningUser();
        String image = System.getProperty(BackendSetting.PROPERTY) + "/ads/screen.png";
        backend.reply("/ngstatic/appScreenAds/requestAds",
                "{\"respcod\":\"01\",\"respmsg\":\"\",\"data\":{\"duration\":3,\"imgAndroid\":\"" + image + "\"}}");
        launch();
        // A returning user gets no protocol dialog; at 900 ms nothing has started and at 1000 ms
        // the ad screen has, so the wait is one second.
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(900);
        assertNull(startedName());
        idleFor(100);
        Intent ad = AppHost.started();
        assertEquals(ScreenAdActivity.class.getName(), ad.getComponent().getClassName());
        Activity adScreen = host.launch(ad);
        // The skip label counts down from the reply's duration of 3; 4000 ms covers that
        // countdown, after which the main screen is started.
        assertEquals("跳过 3", ((TextView) adScreen.findViewById(R.id.tv_skip)).getText().toString());
        idleFor(4000);
        assertEquals(MainActivity.class.getName(), startedName());

        // An empty data object means no ad, so the second launch goes straight to the main screen
        // after the same second.
        backend.reply("/ngstatic/appScreenAds/requestAds", "{\"respcod\":\"01\",\"respmsg\":\"\",\"data\":{}}");
        launch();
        idleFor(1000);
        assertEquals(MainActivity.class.getName(), startedName());
    }

    @Test
    public void refusingTheProtocolTwiceEndsTheApp() throws Exception {
        Activity start = launch();
        AppProtocolDialog first = protocolDialog();
        first.findViewById(R.id.btn_left).performClick();
        AppProtocolDialog second = protocolDialog();
        // Refusing once shows a new dialog instance instead of closing; refusing again finishes
        // the start screen, nothing starts even after two seconds, and the start count stays 0.
        assertNotSame(first, second);
        second.findViewById(R.id.btn_left).performClick();

        assertTrue(start.isFinishing());
        idleFor(2000);
        assertNull(startedName());
        assertEquals(0, PreferenceUtil.getInstance().getAppStartCount());
    }

    @Test
    public void aLinkOpensItsScreen() throws Exception {
        returningUser();
        Uri link = Uri.parse("com.qdmetro.app://web?url=https%3A%2F%2Fapi.transit.example%2Fnews");
        // The link intent resolves to StartActivity through the manifest, and for a returning user
        // it starts MainActivity before any looper time passes.
        Activity start = host.launch(new Intent(Intent.ACTION_VIEW, link));
        assertTrue(start instanceof StartActivity);
        Intent main = AppHost.started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        host.launch(main);
        // MainActivity may start other screens first, so started intents are drained until the
        // WebActivity one, whose data must be the link unchanged.
        Intent web = AppHost.started();
        while (web != null && !web.getComponent().getClassName().equals(WebActivity.class.getName())) {
            web = AppHost.started();
        }
        assertEquals(link, web.getData());
    }
}
