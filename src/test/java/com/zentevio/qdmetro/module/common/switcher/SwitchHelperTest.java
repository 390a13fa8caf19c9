/*
 * Checks the routing in SwitchHelper from a bare Robolectric activity, reading each started screen
 * back from the activity's shadow. Both tests begin signed out. The first shows that a guarded
 * menu code is held across the log-in round trip and then replayed. The second covers the other
 * entry points: menu code, banner, personal-centre key and link, including one link that no route
 * accepts.
 */
package com.zentevio.qdmetro.module.common.switcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.SwitchBean;
import com.zentevio.qdmetro.module.common.WebActivity;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;
import com.zentevio.qdmetro.module.station.StationActivity;
import com.zentevio.qdmetro.module.trafficrecord.RideRecordTypeActivity;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The central routers: a menu code, banner type, personal-centre key or link opens the screen its
 * table names; guarded targets ask for log-in first (request 100) and are replayed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchHelperTest {

    private Activity caller;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // Clearing the PreferenceUtil singleton field and deleting every stored user row makes
        // each test start signed out, so a user left by an earlier test cannot get past the log-in
        // guard.
        ReflectionHelpers.setStaticField(PreferenceUtil.class, "preferenceUtil", null);
        Global.getDatabase().getUserInfoDao().deleteAll();
        // A plain Activity is enough as the caller, because its shadow records each startActivity
        // and startActivityForResult call for the assertions below.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        shadow = shadowOf(caller);
    }

    /**
     * Gives the class name of the next recorded start, or null when nothing was started or the
     * intent has no component, as with an implicit intent.
     */
    private String nextScreen() {
        Intent intent = shadow.getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void guardedMenuAsksForLoginAndIsReplayedAfterwards() {
        // Menu code "29" while signed out: switchMenu still returns true, but it opens log-in for
        // result with request code 100 instead of the target screen.
        assertTrue(SwitchHelper.Instance().switchMenu(caller, "29", "", false));
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(NewLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(100, login.requestCode);

        // Once a user is stored, switchOnLoginSuccess returns true and opens the wallet, so the
        // code "29" was kept between the two calls.
        Screen.logIn();
        assertTrue(SwitchHelper.Instance().switchOnLoginSuccess(caller));
        assertEquals(UserWalletActivity.class.getName(), nextScreen());
    }

    @Test
    public void codesKeysAndLinksOpenTheirScreens() {
        // Code "2" is routed while still signed out, and it opens the station screen directly with
        // no log-in step.
        SwitchHelper.Instance().switchMenu(caller, "2", "", false);
        assertEquals(StationActivity.class.getName(), nextScreen());

        // Banner type "1" opens the web screen and passes the banner's URL through unchanged as
        // the "url" extra.
        SwitchBean banner = new SwitchBean();
        banner.setType("1");
        banner.setUrl("https://h5.transit.example/event.html");
        banner.setTitle("活动");
        SwitchHelper.Instance().switchBanners(caller, banner);
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.transit.example/event.html", web.getStringExtra("url"));

        Screen.logIn();
        SwitchHelper.Instance().switchUserMenu(caller, "records", false);
        assertEquals(RideRecordTypeActivity.class.getName(), nextScreen());

        // A link in the app's own scheme maps through the route table to payment management.
        assertTrue(SwitchHelper.Instance().switchUri(caller, "com.qdmetro://paymanager"));
        assertEquals(PaymentManageActivity.class.getName(), nextScreen());

        // A tel: link becomes an ACTION_DIAL intent with no component, so it is read from the raw
        // intent rather than through nextScreen.
        assertTrue(SwitchHelper.Instance().switchUri(caller, "tel:96177"));
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:96177", dial.getDataString());

        // A link with no route makes switchUri return false, and nothing is started.
        assertFalse(SwitchHelper.Instance().switchUri(caller, "https://other.example/page"));
        assertNull(shadow.getNextStartedActivity());
    }
}
