/*
 * Drives the log-in screen under Robolectric against canned server replies held by the OldScreens
 * rule. One test follows the happy path: the token fetched on opening, then the SMS code, then a
 * finished screen whose stored flags match the roles the server sent. The other test covers a
 * refused log-in, a failed code request and a tap made while offline. Each test registers its
 * replies before starting the activity, because the token request goes out as soon as the screen
 * opens. Asynchronous results are awaited with OldScreens.until rather than asserted at once.
 */
package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.EditText;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import yedemo.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class LoginActivityTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    /** The token on opening, the SMS code, then the log-in that keeps the user's roles. */
    @Test
    public void logsInWithSmsCode() throws Exception {
        // The token body carries code and message itself. Its message becomes the stored
        // metro_token that the wait below polls for.
        screens.reply("/auth/gtt", "{\"code\":\"200\",\"message\":\"tok-9\"}");
        screens.ok("/services/send_verify_sms", null);
        screens.ok("/auth/phone_login", "{\"admin\":false,\"volunteer\":true,\"wkName\":\"王\",\"tm\":1,\"userCode\":\"u1\"}");
        LoginActivity login = OldScreens.start(LoginActivity.class, new Intent());
        OldScreens.until(() -> "tok-9".equals(PreferenceUtils.getString(login, "metro_token", "")));

        ((EditText) login.findViewById(R.id.login_edit_phone)).setText("13800000000");
        Button send = login.findViewById(R.id.login_sendCode_btn);
        send.performClick();
        // The send button turning disabled is the signal that the code request has gone out, so
        // the request body is only read after that.
        OldScreens.until(() -> !send.isEnabled());
        assertEquals("13800000000", new JSONObject(screens.sent("/services/send_verify_sms")).getJSONObject("parameter").getString("phone"));

        ((EditText) login.findViewById(R.id.login_edit_sendsms)).setText("123456");
        login.findViewById(R.id.login_act_btn).performClick();
        OldScreens.until(login::isFinishing);
        // Result code 1 and the three preference flags show that the reply's admin false and
        // volunteer true were stored. metro_admin is read with a default of true, so a missing key
        // would fail that check.
        assertEquals(1, shadowOf(login).getResultCode());
        assertTrue(PreferenceUtils.getBoolean(login, "metro_login", false));
        assertTrue(PreferenceUtils.getBoolean(login, "metro_volunteer", false));
        assertFalse(PreferenceUtils.getBoolean(login, "metro_admin", true));
        assertEquals("123456", new JSONObject(screens.sent("/auth/phone_login")).getJSONObject("parameter").getString("code"));
    }

    /** A refused log-in shows the server's message, a failed request the network error, and offline nothing is sent. */
    @Test
    public void refusedFailedAndOfflineLogIns() throws Exception {
        // The log-in is refused with this message, and the screen must show it unchanged as a
        // toast while staying open and signed out.
        screens.refused("/auth/phone_login", "验证码错误");
        LoginActivity login = OldScreens.start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.login_edit_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_edit_sendsms)).setText("000000");
        login.findViewById(R.id.login_act_btn).performClick();
        OldScreens.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PreferenceUtils.getBoolean(login, "metro_login", true));
        assertFalse(login.isFinishing());

        // No reply is registered for the SMS endpoint in this test, so the code request fails and
        // the network error text must appear.
        login.findViewById(R.id.login_sendCode_btn).performClick();
        OldScreens.until(() -> login.getString(R.string.network_failed_err).equals(ShadowToast.getTextOfLatestToast()));

        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the request count taken before the tap must equal the count
        // after it. The toast is asserted without waiting, so the connectivity check has to run
        // synchronously on the click.
        shadowOf(network).setActiveNetworkInfo(null);
        int asked = screens.requests().size();
        login.findViewById(R.id.login_act_btn).performClick();
        assertEquals(login.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        assertEquals(asked, screens.requests().size());
    }
}
