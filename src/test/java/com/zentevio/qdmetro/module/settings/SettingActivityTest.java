/*
 * Checks the settings screens: log-in guarded rows, log-out, account safety, notice switches,
 * protocol pages and the about screen. Tests that need a user call Screen.logIn before building
 * the screen, which then starts in the signed-in state; the rest run signed out. Started intents
 * are read through the two small helpers, each call taking the next intent in the order the screen
 * started them.
 */
package com.zentevio.qdmetro.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.login.password.ModifyPwdActivity;
import com.zentevio.qdmetro.module.settings.logout.LogoutActivity;
import com.zentevio.qdmetro.module.settings.ticketmode.TicketModeActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    /**
     * Each call takes and consumes one started intent, so calls must follow the order in which the
     * screen started them.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Class name of the intent's explicit target; an intent without a component makes this throw a
     * NullPointerException.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** A guarded row asks for log-in first and opens its page once log-in returns RESULT_OK. */
    @Test
    public void guardedActionGoesOnAfterLogin() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // While signed out the log-out button is hidden, which confirms that the guarded path
        // applies.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_login_out).getVisibility());
        activity.findViewById(R.id.layout_change_cross_way).performClick();

        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NewLoginActivity.class.getName(), target(login));
        // RESULT_OK from log-in lets the screen carry on with the row that was tapped.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals(TicketModeActivity.class.getName(), target(nextStarted(activity)));
    }

    /** Log-out asks for confirmation, then clears the user even as the server answers. */
    @Test
    public void logout() throws Exception {
        // Registered before the tap because log-out sends this call while the user is being
        // cleared.
        backend.reply("/ngcustomer/Login/logout", "{\"respcod\":\"01\",\"respmsg\":\"\",\"data\":{}}");
        Screen.logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView logout = activity.findViewById(R.id.btn_login_out);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_right).performClick();
        // The screen finishing marks the end of log-out, after which the user state must be
        // cleared.
        Screen.until(activity::isFinishing);
        assertFalse(Global.isLogin());
        assertEquals("/ngcustomer/Login/logout", backend.requests().get(0).path);
    }

    /** Account safety: change password with the user's phone, or go to account deletion. */
    @Test
    public void accountSafety() {
        Screen.logIn();
        AccountSafeActivity activity = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        activity.findViewById(R.id.layout_modify_password).performClick();
        Intent modify = nextStarted(activity);
        assertEquals(ModifyPwdActivity.class.getName(), target(modify));
        // The expected phone is that of the user Screen.logIn signs in.
        assertEquals("13800000000", modify.getStringExtra("phone"));
        assertEquals(ModifyPwdActivity.TYPE_MODIFY, modify.getIntExtra("type", 0));

        activity.findViewById(R.id.layout_destroy_account).performClick();
        assertEquals(LogoutActivity.class.getName(), target(nextStarted(activity)));
    }

    /** Notice settings: each switch shows and stores its own preference. */
    @Test
    public void noticeSettings() {
        // The preferences are set before the screen starts so the switches' starting states can be
        // checked against them.
        PreferenceUtil.getInstance().setDisplayCrossVibrate(true);
        PreferenceUtil.getInstance().setDisplayDialogAds(false);
        NoticeSettingActivity activity = Robolectric.buildActivity(NoticeSettingActivity.class).setup().get();
        Switch vibrate = activity.findViewById(R.id.switch_set_vibrate);
        Switch dialog = activity.findViewById(R.id.switch_set_dialog);
        assertTrue(vibrate.isChecked());
        assertFalse(dialog.isChecked());

        // Changing a switch writes its preference at once; no save step is involved.
        vibrate.setChecked(false);
        dialog.setChecked(true);
        assertFalse(PreferenceUtil.getInstance().isDisplayCrossVibrate());
        assertTrue(PreferenceUtil.getInstance().isDisplayDialogAds());
    }

    /** Protocols: each row opens its document in the web page. */
    @Test
    public void protocols() {
        UserSettingProtocolActivity activity = Robolectric.buildActivity(UserSettingProtocolActivity.class).setup().get();
        activity.findViewById(R.id.layout_privacy_protocol).performClick();
        Intent web = nextStarted(activity);
        // Only a marker within the address is checked, not the full address.
        assertTrue(web.getStringExtra(WebActivityStartConstructor.EXTRA_URL).contains("AppPrivacyAgreement"));
    }

    /** About: version shown; a missing service phone says so instead of dialling. */
    @Test
    public void about() {
        // An empty service phone makes the app-service row toast instead of dialling.
        PreferenceUtil.getInstance().setConsumerServicePhone("");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.layout_phone_app).performClick();
        assertEquals(activity.getString(R.string.txt_no_custom_service_phone), ShadowToast.getTextOfLatestToast());
        // The official row still dials with the service phone emptied, so its number does not come
        // from that preference.
        activity.findViewById(R.id.layout_phone_official).performClick();
        assertEquals(Intent.ACTION_DIAL, nextStarted(activity).getAction());
    }
}
