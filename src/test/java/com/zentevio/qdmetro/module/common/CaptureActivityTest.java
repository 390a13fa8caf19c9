/*
 * Each test starts from a plain caller activity with the camera permission granted and no stored
 * user, so ticket codes must ask for login. scan() starts CaptureActivity for request 101, hands
 * decoded text straight to handleDecode and returns the result intent the caller would get.
 * QrCodeSwitchHelper then picks which screen the caller starts. The helper keeps a login-gated
 * code between switchCodeScan and switchOnLoginSuccess.
 */
package com.zentevio.qdmetro.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;



import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zentevio.qdmetro.module.buyticket.order.TicketOrderDetailActivity;
import com.zentevio.qdmetro.module.buyticket.order.TicketOrderTakeActivity;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.switcher.QrCodeSwitchHelper;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Scanning a code: the scanner (camera is a stand-in) returns the decoded text to its caller
 * (request 101), and QrCodeSwitchHelper routes the text as MainActivity hands it on.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    private Activity caller;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // Drops the cached PreferenceUtil instance and the stored user, so these tests begin
        // logged out.
        ReflectionHelpers.setStaticField(PreferenceUtil.class, "preferenceUtil", null);
        Global.getDatabase().getUserInfoDao().deleteAll();
        // Granted before CaptureActivity is built, so the scanner reaches handleDecode without
        // stopping to ask for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        shadow = shadowOf(caller);
    }

    /** Scans text the way the home page does and returns the result the caller receives. */
    private Intent scan(String text) {
        CaptureActivity.start(caller, 101);
        // Takes the request from the caller's started-for-result queue; the request code must be
        // the 101 passed in.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        ActivityController<CaptureActivity> capture = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup();
        // Feeds the text in as a decoded QR result with no raw bytes or points.
        capture.get().handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), 1);
        // A decode finishes the scanner with RESULT_OK, and its result intent carries the text.
        assertTrue(capture.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture.get()).getResultCode());
        return shadowOf(capture.get()).getResultIntent();
    }

    private String nextScreen() {
        // Takes the caller's next started intent off the queue, so each call reads a new screen.
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void scannedLinkOpensTheCheckedWebPage() {
        Intent result = scan("https://h5.transit.example/notice.html");
        assertEquals("https://h5.transit.example/notice.html", result.getStringExtra(CaptureActivity.EXTRA_RESULT));

        assertTrue(QrCodeSwitchHelper.Instance().switchCodeScan(caller, result));
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // A scanned link opens the web page with page type 1 and the link as its URL.
        assertEquals(1, web.getIntExtra(WebActivityStartConstructor.EXTRA_WEB_PAGE_TYPE, -1));
        assertEquals("https://h5.transit.example/notice.html", web.getStringExtra(WebActivityStartConstructor.EXTRA_URL));
    }

    @Test
    public void ticketCodesAskForLoginFirstAndOtherTextIsRefused() {
        // An app-scheme code whose payload is the Base64 of three bar-separated fields; NO_WRAP
        // keeps the encoding on one line.
        String take = "qdmetro://" + Base64.encodeToString("D01|C02|R03".getBytes(), Base64.NO_WRAP);
        QrCodeSwitchHelper helper = QrCodeSwitchHelper.Instance();
        assertTrue(helper.switchCodeScan(caller, scan(take)));
        // Logged out, the helper starts login for a result instead of opening the take screen.
        assertEquals(NewLoginActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());

        Screen.logIn();
        // After login, the REQ_LOGIN result resumes the code kept from the earlier scan and opens
        // the take screen.
        assertTrue(helper.switchOnLoginSuccess(caller, helper.REQ_LOGIN));
        Intent taking = shadow.getNextStartedActivity();
        assertEquals(TicketOrderTakeActivity.class.getName(), taking.getComponent().getClassName());

        // A code with the tvmPayProduct prefix and an orderNo query opens the order detail
        // directly.
        assertTrue(helper.switchCodeScan(caller, scan(QrCodeSwitchHelper.tvmPayProduct + "?orderNo=T2024")));
        assertEquals(TicketOrderDetailActivity.class.getName(), nextScreen());

        // Text matching no known form returns false and shows the unrecognised-code toast.
        assertFalse(helper.switchCodeScan(caller, scan("just some words")));
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appSchemeCodeThatIsNotBase64IsRefused() {
        // The app prefix alone is not enough: a payload that is not Base64 gets the same refusal
        // as unknown text.
        assertFalse(QrCodeSwitchHelper.Instance().switchCodeScan(caller, scan("qdmetro://abcde")));
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
    }
}
