/*
 * Follows the bank-card pay channel through three cases: signing it from the agreement screen, the
 * form's check on the phone number, and releasing a signed channel. The signing test builds
 * PayChannelActivity itself from the intent the agreement screen started. It keeps that activity's
 * controller so it can pause and resume the screen until the agreement is queried again and the
 * signed state is shown. Request bodies are read back from the rule and parsed through their
 * parameter object.
 */
package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Pay channels: signing the bank-card channel for QR riding, then the signed channel and its release. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class PayChannelsTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    @Test
    public void signTheUnionPayChannel() throws Exception {
        // The three replies follow the calls in order: identity certification, then the sign info,
        // then the agreement whose desc and channelCode 05 the screen must show as signed.
        screens.ok("/ticket/certification", null);
        screens.ok("/ticket/request_sign_info", "{\"signInfo\":\"si-1\"}");
        screens.ok("/ticket/agreement", "{\"desc\":\"request_application_success\",\"channelCode\":\"05\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        SignedAgreementActivity agreement = OldScreens.start(SignedAgreementActivity.class, new Intent());
        agreement.findViewById(R.id.submit).performClick();
        // The intent is taken from the shadow instead of being started automatically, so the test
        // controls the new activity's lifecycle through its own controller.
        Intent opened = org.robolectric.Shadows.shadowOf(agreement).getNextStartedActivity();
        ActivityController<PayChannelActivity> controller = Robolectric.buildActivity(PayChannelActivity.class, opened).setup();
        PayChannelActivity channels = controller.get();

        // The uupay tap comes before the form is filled; the identity fields are then set and
        // submitted with the next button.
        channels.findViewById(R.id.uupay).performClick();
        ((EditText) channels.findViewById(R.id.capture_check_name)).setText("王小明");
        ((EditText) channels.findViewById(R.id.capture_check_id)).setText("11010519491231002X");
        ((EditText) channels.findViewById(R.id.capture_check_phone)).setText("13800000000");
        ((EditText) channels.findViewById(R.id.capture_check_card)).setText("6222000000000000");
        channels.findViewById(R.id.capture_check_next).performClick();
        OldScreens.until(() -> screens.asked("/ticket/request_sign_info"));
        // The certification body wraps the form in a parameter object. idCode must hold the ID
        // number exactly as typed, including its final X.
        JSONObject certified = new JSONObject(screens.sent("/ticket/certification")).getJSONObject("parameter");
        assertEquals("11010519491231002X", certified.getString("idCode"));
        // The sign-info request must carry 05, the same channel code the agreement reply names.
        assertTrue(screens.sent("/ticket/request_sign_info").contains("05"));

        // Each retry pauses and resumes the screen until the agreement endpoint has been asked;
        // only then must the signed text appear.
        OldScreens.until(() -> {
            controller.pause().resume();
            return screens.asked("/ticket/agreement");
        });
        OldScreens.shown(channels, "签约成功");
    }

    @Test
    public void unionPayFormRefusesALongPhoneAndAllowsARetry() throws Exception {
        screens.refused("/ticket/certification", "实名信息不符");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        PayChannelActivity channels = OldScreens.start(PayChannelActivity.class, new Intent());
        channels.findViewById(R.id.uupay).performClick();
        ((EditText) channels.findViewById(R.id.capture_check_name)).setText("王小明");
        ((EditText) channels.findViewById(R.id.capture_check_id)).setText("11010519491231002X");
        ((EditText) channels.findViewById(R.id.capture_check_card)).setText("6222000000000000");
        EditText phone = channels.findViewById(R.id.capture_check_phone);
        // Twelve digits, one more than the eleven-digit number used elsewhere, must be rejected
        // before any request is made, with the login_message_tip toast.
        phone.setText("138000000001");
        channels.findViewById(R.id.capture_check_next).performClick();
        assertEquals(channels.getString(R.string.login_message_tip), ShadowToast.getTextOfLatestToast());

        phone.setText("13800000000");
        channels.findViewById(R.id.capture_check_next).performClick();
        OldScreens.until(() -> screens.asked("/ticket/certification"));
        // The first certification request in the full log must hold the eleven-digit number. This
        // shows the rejected attempt sent nothing and only the retry reached the server.
        String first = screens.requests().stream().filter(r -> r.path.equals("/ticket/certification")).findFirst().get().body;
        assertEquals("13800000000", new JSONObject(first).getJSONObject("parameter").getString("phoneNumber"));
        // The certification reply is a refusal, and the next button must become clickable again so
        // the rider can retry.
        OldScreens.until(() -> channels.findViewById(R.id.capture_check_next).isClickable());
    }

    @Test
    public void signedChannelIsReleased() throws Exception {
        // The agreement reply marks channel 05 as signed. Tapping the channel and confirming the
        // dialog must send the release with that code and show the releasing state.
        screens.ok("/ticket/agreement", "{\"desc\":\"request_application_success\",\"channelCode\":\"05\"}");
        screens.ok("/ticket/request_release", null);
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Activity signed = OldScreens.start(UserPayChannelActivity.class, new Intent());
        OldScreens.shown(signed, "已签约");
        signed.findViewById(R.id.uupay).performClick();
        OldScreens.confirm();
        OldScreens.shown(signed, "解约中");
        assertTrue(screens.sent("/ticket/request_release").contains("05"));
    }
}
