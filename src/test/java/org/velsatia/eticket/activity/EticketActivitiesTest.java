/*
 * Runs the e-ticket SDK's agreement, signing and payment screens under Robolectric against the
 * Backend rule, which answers each gateway transaction path with a set reply. A success reply
 * wraps the transaction's JSON answer, Base64-encoded, in response_info under the success code; a
 * failure reply carries error_code and error_message instead. Each test sets its replies, starts a
 * screen with host, port and YFWParams, and waits until it finishes or starts the next screen. It
 * then checks result codes, result extras and the order of recorded requests.
 */
package org.velsatia.eticket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.symetor.metrosdk.metrosdk.R;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.velsatia.eticket.bean.YFWParams;
import org.velsatia.eticket.utils.ArrearageData;
import org.velsatia.eticket.utils.Constants;
import org.velsatia.eticket.utils.ToastUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class EticketActivitiesTest {

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void initSdk() {
        // The SDK is initialised with the application before each test, ahead of any screen start.
        Constants.initSDK(RuntimeEnvironment.getApplication());
    }

    /** The gateway's reply for a transaction: success code and the encrypted answer. */
    private void gateway(String path, String answer) throws Exception {
        // The answer is encoded from its UTF-8 bytes, so the Chinese field values survive the
        // trip.
        String info = Base64.getEncoder().encodeToString(answer.getBytes(StandardCharsets.UTF_8));
        backend.reply(path, "{\"error_code\":\"000000000000\",\"response_info\":\"" + info + "\"}");
    }

    /**
     * Host and port extras are the same for every screen; only the key of the params extra
     * differs, FACE_REGIST_PARAMS for the agreement lookup and PAYMENT_CONFIRM_PARAMS for the
     * payment screens, and setup() runs the screen through create, start and resume.
     */
    private static <T extends Activity> T start(Class<T> cls, YFWParams params, String paramsKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("CCB_HOST", "https://gateway.bank.example").putExtra("CCB_PORT", "443")
                .putExtra(paramsKey, params);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /**
     * Every test sends the same merchant, customer, sign type and phone values.
     */
    private static YFWParams params() {
        YFWParams p = new YFWParams();
        p.setMERCHANTID("105");
        p.setCustid("C1");
        p.setSignType("0");
        p.setSign_MblPh_No("13800000000");
        return p;
    }

    /**
     * A full CXTS01 answer makes the agreement layout visible; a gateway error instead finishes
     * the screen with result code 100 and hands the error code back.
     */
    @Test
    public void xieYiShowsAgreementAfterLookupAndFinishesOnGatewayError() throws Exception {
        gateway("/usp_pay/tx/CXTS01", "{\"ERRORCODE\":\"000000000000\",\"Cst_AccNo_ShrtNm\":\"张三\","
                + "\"Crdt_TpCd\":\"1010\",\"Crdt_No\":\"370200\",\"debt_flag\":\"1\",\"white_flag\":\"0\"}");
        XieYiActivity shown = start(XieYiActivity.class, params(), "FACE_REGIST_PARAMS");
        View all = shown.findViewById(R.id.rela_all);
        Screen.until(() -> all.getVisibility() == View.VISIBLE);
        // The first recorded request's body must hold the ccb_param field.
        assertTrue(backend.requests().get(0).body.contains("ccb_param"));

        // The reply is replaced by a gateway-level error for the second start.
        backend.reply("/usp_pay/tx/CXTS01", "{\"error_code\":\"E1\",\"error_message\":\"无此客户\"}");
        XieYiActivity failed = start(XieYiActivity.class, params(), "FACE_REGIST_PARAMS");
        Screen.until(failed::isFinishing);
        assertEquals(100, shadowOf(failed).getResultCode());
        assertEquals("E1", shadowOf(failed).getResultIntent().getStringExtra("errorCode"));
    }

    /**
     * The YFW001 answer decides the route: with STATUS 1, Cst_Tp 2 goes straight to the KTTZ01
     * notice and finishes OK with its message, while Cst_Tp 1 first asks for the payment
     * agreement.
     */
    @Test
    public void maskPaymentRoutesBySigningStatus() throws Exception {
        gateway("/usp_pay/tx/YFW001", "{\"ERRORCODE\":\"000000000000\",\"STATUS\":\"1\",\"Cst_Tp\":\"2\"}");
        gateway("/usp_pay/tx/KTTZ01", "{\"ERRORCODE\":\"000000000000\"}");
        MaskActivity wallet = startMask();
        Screen.until(wallet::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        assertEquals("开通通知成功", shadowOf(wallet).getResultIntent().getStringExtra("MSG"));

        gateway("/usp_pay/tx/YFW001", "{\"ERRORCODE\":\"000000000000\",\"STATUS\":\"1\",\"Cst_Tp\":\"1\"}");
        MaskActivity longPay = startMask();
        Screen.until(() -> shadowOf(longPay).peekNextStartedActivityForResult() != null);
        assertEquals(PayXieYiActivity.class.getName(),
                shadowOf(longPay).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The agreement screen is built on its own to show that its yes button sets RESULT_OK;
        // that result is then fed back to the waiting screen, which must go on to password
        // verification.
        PayXieYiActivity agree = Robolectric.buildActivity(PayXieYiActivity.class).setup().get();
        agree.findViewById(R.id.pay_xieyi_btn_yes).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(agree).getResultCode());
        shadowOf(longPay).receiveResult(new Intent(longPay, PayXieYiActivity.class), Activity.RESULT_OK, null);
        assertEquals(VerifyPasswordActivity.class.getName(),
                shadowOf(longPay).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private MaskActivity startMask() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaskActivity.class)
                .putExtra("ACTION_TYPE", 2).putExtra("PAYMENT_CONFIRM_PARAMS", params())
                .putExtra("CCB_HOST", "https://gateway.bank.example").putExtra("CCB_PORT", "443");
        return Robolectric.buildActivity(MaskActivity.class, intent).setup().get();
    }

    @Test
    public void phoneOpenSendsCodeThenOpensAndNotifies() throws Exception {
        gateway("/usp_pay/tx/YFW002", "{\"ERRORCODE\":\"000000000000\",\"Rsrv_TpCd\":\"02\",\"Hdl_InsID\":\"H1\"}");
        gateway("/usp_pay/tx/YFW003", "{\"ERRORCODE\":\"000000000000\",\"STATUS\":\"1\"}");
        gateway("/usp_pay/tx/KTTZ01", "{\"ERRORCODE\":\"000000000000\"}");
        PhoneOpenActivity activity = start(PhoneOpenActivity.class, params(), "PAYMENT_CONFIRM_PARAMS");
        // Tapping the agreement text opens the long agreement screen.
        activity.findViewById(R.id.textViewxieyi).performClick();
        assertEquals(LongXieYiActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((EditText) activity.findViewById(R.id.edt_openpay_card)).setText("6217000000000000");
        activity.findViewById(R.id.btn_verify).performClick();
        // The verify button stops being clickable after the card number is entered and the code
        // request sent, which is what the test waits for.
        Screen.until(() -> !activity.findViewById(R.id.btn_verify).isClickable());

        ((EditText) activity.findViewById(R.id.edt_openpay_verify)).setText("123456");
        // The agreement image is ticked before confirming, and the confirm click leads through
        // YFW003 to a RESULT_OK finish.
        activity.findViewById(R.id.phone_image_xieyi).performClick();
        activity.findViewById(R.id.btn_open_pay_sure).performClick();
        Screen.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The second recorded request is YFW003, following the code request YFW002.
        String yfw003 = backend.requests().get(1).path;
        assertEquals("/usp_pay/tx/YFW003", yfw003);
    }

    @Test
    public void verifyPasswordNotifiesOnlyAfterPasswordAccepted() throws Exception {
        gateway("/usp_pay/tx/YFW009", "{\"ERRORCODE\":\"000000000000\",\"RESULT\":\"Y\"}");
        gateway("/usp_pay/tx/KTTZ01", "{\"ERRORCODE\":\"E9\",\"ERRORMSG\":\"通知失败\"}");
        VerifyPasswordActivity activity = start(VerifyPasswordActivity.class, params(), "PAYMENT_CONFIRM_PARAMS");
        // Tasks posted during setup are run before the password is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_password_verify)).setText("123456");
        activity.findViewById(R.id.btn_password_sure).performClick();
        Screen.until(activity::isFinishing);
        // The password is accepted (RESULT Y), but the KTTZ01 notice fails, so the screen finishes
        // with 700 and the notice's E9 code.
        assertEquals(700, shadowOf(activity).getResultCode());
        assertEquals("E9", shadowOf(activity).getResultIntent().getStringExtra("errorCode"));
        assertEquals("/usp_pay/tx/YFW009", backend.requests().get(0).path);
    }

    /**
     * The same CXTS01 answer without white_flag makes the screen finish with code 100 instead of
     * showing the agreement.
     */
    @Test
    public void xieYiFinishesWhenLookupReplyLacksAField() throws Exception {
        gateway("/usp_pay/tx/CXTS01", "{\"ERRORCODE\":\"000000000000\",\"Cst_AccNo_ShrtNm\":\"张三\","
                + "\"Crdt_TpCd\":\"1010\",\"Crdt_No\":\"370200\",\"debt_flag\":\"1\"}");
        XieYiActivity activity = start(XieYiActivity.class, params(), "FACE_REGIST_PARAMS");
        Screen.until(activity::isFinishing);
        assertEquals(100, shadowOf(activity).getResultCode());
    }

    @Test
    public void arrearagePayReturnsThisCallsResult() throws Exception {
        gateway("/usp_pay/tx/YJBJ01", "{\"ERRORCODE\":\"000000000000\",\"Rcrd_Num\":\"2\","
                + "\"debt_flag\":\"0\",\"Acm_Ow_Tamt\":\"4.00\"}");
        // arrearagePay returns synchronously; a success answer becomes the three fields Rcrd_Num,
        // debt_flag and Acm_Ow_Tamt in a compact braces form.
        assertEquals("{Rcrd_Num:2,debt_flag:0,Acm_Ow_Tamt:4.00}", ArrearageData.arrearagePay("1", "105", "370000000",
                "P1", "C1", "https://gateway.bank.example", "443"));

        backend.reply("/usp_pay/tx/YJBJ01", "{\"error_code\":\"E1\",\"error_message\":\"系统忙\"}");
        // A gateway error returns the fixed communication-failure text instead of throwing.
        assertEquals("通讯异常", ArrearageData.arrearagePay("1", "105", "370000000",
                "P1", "C2", "https://gateway.bank.example", "443"));
    }

    @Test
    public void arrearageStateReportsFailureWithoutHost() {
        AtomicReference<String> shown = new AtomicReference<>();
        // With null host and port, the callback gets code 1 and the communication-failure text
        // before the call returns, since the result is read right after.
        ArrearageData.arrearageState("1", "105", "370000000", "P1", "C1", null, null,
                (code, text) -> shown.set(code + ":" + text));
        assertEquals("1:通讯异常", shown.get());
    }

    @Test
    public void toastFromReplyThreadShowsAndLetsTheThreadEnd() throws Exception {
        // The static toast field is cleared so a toast left by an earlier test is not reused.
        ReflectionHelpers.setStaticField(ToastUtils.class, "toast", null);
        Thread reply = new Thread(() -> {
            ToastUtils.showOld(RuntimeEnvironment.getApplication(), "网络异常，请稍候重试");
            ToastUtils.show(RuntimeEnvironment.getApplication(), "密码错误");
        });
        // The thread is a daemon and is joined for at most 5 s, so a blocked toast call fails the
        // isAlive check instead of hanging the run.
        reply.setDaemon(true);
        reply.start();
        reply.join(5000);
        assertFalse(reply.isAlive());
        // Draining the main looper shows toasts posted from the thread: two in all, the later one
        // being the password message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }
}
