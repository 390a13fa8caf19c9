/*
 * Covers the log-in screen's three ways in and its phone field. Shared replies and helpers sit at
 * the top. Every lookup goes through view, which first runs pending main-thread work. The two
 * successful flows end in finishedLoggedIn, which checks the result code and the stored user. The
 * one-key test sets a config bean on the application, and tearDown clears it so later tests see
 * the default page.
 */
package com.zentevio.qdmetro.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.SYanConfigBean;
import com.zentevio.qdmetro.module.login.password.ModifyPwdActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    /**
     * Both login endpoints answer with this user. Its token and phone are what finishedLoggedIn
     * checks for.
     */
    private static final String USER = "{\"respcod\":\"01\",\"respmsg\":\"登录成功\",\"data\":{\"noPassword\":false,"
            + "\"userInfo\":{\"token\":\"tk1\",\"Phone\":\"13800000000\",\"userId\":\"u1\",\"nickName\":\"乘客\"}}}";

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    private Activity activity;

    @After
    public void tearDown() {
        // quickLoginFallsBack sets this config, and a leftover value would change which page later
        // tests open on.
        MyApplication.getInstance().setCurSYanConfigBean(null);
    }

    private <T extends View> T view(int id) {
        // Idling the main looper first applies posted work, such as field formatting or a page
        // switch, before the view is read.
        ShadowLooper.idleMainLooper();
        return activity.findViewById(id);
    }

    private void finishedLoggedIn() {
        // The screen finishes with RESULT_OK only after the reply has been handled, so the test
        // waits for it to finish before reading the stored user.
        Screen.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(Global.isLogin());
        assertEquals("tk1", Global.getUserInfo().getToken());
        assertEquals("13800000000", Global.getUserInfo().getPhone());
    }

    /** Password log-in: an empty field keeps log-in off, the agreement is asked for, then the user is stored. */
    @Test
    public void passwordLogin() throws Exception {
        backend.reply("/ngcustomer/Login/loginRandom", "{\"respcod\":\"01\",\"data\":{\"whatIsThis\":\"x\"}}");
        backend.reply("/ngcustomer/Login/loginByPassword", USER);
        activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((TextView) view(R.id.tv_password_login)).performClick();

        ((EditText) view(R.id.et_phone)).setText("13800000000");
        // Eleven digits are shown in 3-4-4 groups: "13800000000" becomes "138 0000 0000".
        assertEquals("138 0000 0000", ((EditText) view(R.id.et_phone)).getText().toString());
        TextView login = view(R.id.tv_login);
        assertFalse("the password is still empty", login.isEnabled());

        ((EditText) view(R.id.et_pwd)).setText("abc123");
        assertTrue(login.isEnabled());
        login.performClick();
        // With the agreement unchecked, the click only shows the hint toast and no request is
        // sent.
        assertEquals(activity.getString(R.string.txt_login_protocol_check_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());

        ((TextView) view(R.id.tv_forget_password)).performClick();
        Intent forget = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyPwdActivity.class.getName(), forget.getComponent().getClassName());
        // The forgot-password link opens ModifyPwdActivity with type TYPE_FORGET in the "type"
        // extra.
        assertEquals(ModifyPwdActivity.TYPE_FORGET, forget.getIntExtra("type", 0));

        ((CheckBox) view(R.id.cb_protocol)).setChecked(true);
        login.performClick();
        finishedLoggedIn();
        BackendServer.Request sent = backend.requests().get(backend.requests().size() - 1);
        assertEquals("/ngcustomer/Login/loginByPassword", sent.path);
        // The form body carries the phone as bare digits, without the display spaces.
        assertTrue(sent.body, sent.body.contains("phone=13800000000"));
    }

    /** SMS log-in: the code is sent, the resend countdown runs, the code logs the user in. */
    @Test
    public void verifyCodeLogin() throws Exception {
        backend.reply("/ngcustomer/MetroMessage/SendMsg.do", "{\"respcod\":\"01\",\"respmsg\":\"已发送\"}");
        backend.reply("/ngcustomer/Login/login", USER);
        activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();

        TextView sendCode = view(R.id.tv_send_code);
        // The send button stays disabled until a full phone number is typed.
        assertFalse(sendCode.isEnabled());
        ((EditText) view(R.id.et_phone)).setText("13800000000");
        assertTrue(sendCode.isEnabled());
        sendCode.performClick();
        // After sending, the button shows a countdown such as "59s" and stays disabled while it
        // runs.
        Screen.until(() -> sendCode.getText().toString().matches("\\d+s"));
        assertFalse(sendCode.isEnabled());
        assertTrue(backend.requests().get(0).body.contains("Phone=13800000000"));

        ((EditText) view(R.id.et_code)).setText("123456");
        ((CheckBox) view(R.id.cb_protocol)).setChecked(true);
        ((TextView) view(R.id.tv_login)).performClick();
        finishedLoggedIn();
        // The first request was SendMsg, so the login call is the second one, and it carries the
        // typed code.
        assertTrue(backend.requests().get(1).body.contains("Code=123456"));
    }

    /** One-key log-in: the sign-in service answers "not signed in", the page says so and offers the other ways. */
    @Test
    public void quickLoginFallsBack() {
        // A non-null config bean puts the page in one-key mode. In this test the sign-in step
        // answers not signed in.
        MyApplication.getInstance().setCurSYanConfigBean(new SYanConfigBean());
        activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((CheckBox) view(R.id.cb_protocol)).setChecked(true);
        TextView login = view(R.id.tv_login);
        login.performClick();

        // Log-in is re-enabled once the failure is handled. The error toast shows, and no user is
        // stored.
        Screen.until(login::isEnabled);
        assertEquals(activity.getString(R.string.txt_quick_login_err), ShadowToast.getTextOfLatestToast());
        assertFalse(Global.isLogin());
        ((TextView) view(R.id.tv_change_method)).performClick();
        // The instanceof check passes only when the view is non-null, so switching methods brings
        // up the code-sending page.
        assertTrue(view(R.id.tv_send_code) instanceof TextView);
    }

    /** Phone field on both log-in pages: a stray space typed after a digit is dropped, and a whole number put in leaves the caret at its end. */
    @Test
    public void phoneFieldSpacesAndCaret() {
        activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // Page 0 is the page shown at start, and page 1 is the password page reached through
        // tv_password_login.
        for (int page = 0; page < 2; page++) {
            if (page == 1) {
                ((TextView) view(R.id.tv_password_login)).performClick();
            }
            EditText phone = view(R.id.et_phone);
            phone.setText("1");
            phone.append(" ");
            // A space typed straight after one digit is removed, leaving "1".
            assertEquals("1", phone.getText().toString());
            phone.setText("");
            phone.setText("13800000000");
            assertEquals("138 0000 0000", phone.getText().toString());
            // The caret sits at 13, the end of 11 digits plus the 2 inserted spaces.
            assertEquals(13, phone.getSelectionStart());
        }
    }
}
