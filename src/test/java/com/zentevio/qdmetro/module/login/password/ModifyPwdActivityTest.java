/*
 * Drives the password screen under Robolectric in its two modes, forget (from the log-in page) and
 * modify (signed in), against canned server replies registered in setUp. It then checks what the
 * screen shows and what it sends. start builds the activity from an intent carrying the mode and
 * phone. fill types a fixed code and both password entries, then taps commit. last reads the most
 * recent recorded request, so each check on it depends on the action just taken having sent the
 * final request.
 */
package com.zentevio.qdmetro.module.login.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        // Every canned reply answers with respcod 01. The two tests succeed against these replies,
        // so no test here covers a refusal.
        backend.reply("/ngcustomer/MetroMessage/SendMsg.do", "{\"respcod\":\"01\",\"respmsg\":\"\"}");
        backend.reply("/ngcustomer/Login/loginRandom", "{\"respcod\":\"01\",\"data\":{\"whatIsThis\":\"x\"}}");
        backend.reply("/ngcustomer/Login/forgetPassword", "{\"respcod\":\"01\",\"respmsg\":\"\"}");
    }

    /**
     * setup() takes the activity through create, start and resume, with the mode and phone given
     * as intent extras the way a calling screen would give them.
     */
    private ModifyPwdActivity start(int type, String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPwdActivity.class)
                .putExtra("type", type).putExtra("phone", phone);
        return Robolectric.buildActivity(ModifyPwdActivity.class, intent).setup().get();
    }

    /**
     * The code is always 123456, so tests vary only the two password entries. The click runs the
     * screen's own checks, which can stop with a toast before anything is sent.
     */
    private void fill(ModifyPwdActivity activity, String pwd, String confirm) {
        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.et_pwd_confirm)).setText(confirm);
        activity.findViewById(R.id.btn_commit).performClick();
    }

    /**
     * Returns the newest recorded request, so callers read it right after the action whose request
     * they check.
     */
    private BackendServer.Request last() {
        return backend.requests().get(backend.requests().size() - 1);
    }

    /** Setting a password from the log-in page: SMS code, the two entries must match, then it is saved. */
    @Test
    public void setPassword() {
        // The phone is passed with spaces. The field must show it with them stripped, so 138 0000
        // 0000 becomes 13800000000.
        ModifyPwdActivity activity = start(ModifyPwdActivity.TYPE_FORGET, "138 0000 0000");
        EditText phone = activity.findViewById(R.id.et_phone);
        assertEquals("13800000000", phone.getText().toString());
        // In forget mode the phone stays editable. changePassword checks that modify mode locks
        // it.
        assertTrue(phone.isEnabled());

        TextView sendCode = activity.findViewById(R.id.tv_send_code);
        sendCode.performClick();
        // The send-code label turns into digits followed by s once the code request is out.
        // Waiting for that pattern makes sure the request is recorded before last() reads it.
        Screen.until(() -> sendCode.getText().toString().matches("\\d+s"));
        assertTrue(last().body.contains("Phone=13800000000"));

        // Entries that differ only in their last character must be refused with the not-same
        // toast.
        fill(activity, "abc123", "abc124");
        assertEquals(activity.getString(R.string.tip_password_not_same), ShadowToast.getTextOfLatestToast());
        fill(activity, "abc123", "abc123");
        // A successful save finishes the activity. Waiting on isFinishing lets the asynchronous
        // submit complete before the toast and the request are checked.
        Screen.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.txt_password_set_success), ShadowToast.getTextOfLatestToast());
        assertEquals("/ngcustomer/Login/forgetPassword", last().path);
        // Passing the body as the message prints it if the check fails. Forget mode must send
        // isLogin=false together with the typed code.
        assertTrue(last().body, last().body.contains("isLogin=false") && last().body.contains("code=123456"));
    }

    /** Changing the password of the signed-in account keeps its phone and says so to the server. */
    @Test
    public void changePassword() {
        ModifyPwdActivity activity = start(ModifyPwdActivity.TYPE_MODIFY, "13800000000");
        assertFalse(activity.findViewById(R.id.et_phone).isEnabled());
        fill(activity, "abc123", "abc123");
        Screen.until(activity::isFinishing);
        // Modify mode must send isLogin=true and the phone from the intent, since the user cannot
        // edit it.
        assertTrue(last().body, last().body.contains("isLogin=true") && last().body.contains("phone=13800000000"));
    }
}
