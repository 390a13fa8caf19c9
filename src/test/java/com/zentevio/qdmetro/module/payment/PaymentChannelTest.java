/*
 * Drives the payment-channel screens under Robolectric against canned server replies: the channel
 * list with its set-default and unbind actions, wallet signing through a web page's JavaScript
 * interface, and the bind-result screen that polls the sign status. Each test registers replies on
 * the Backend rule for endpoints under one path prefix, builds an activity, waits with
 * Screen.until for the UI or the recorded requests to reach a state, and then asserts on request
 * paths and bodies. RxTrampoline runs as a rule alongside Backend, and the @Before method logs in
 * before every test.
 */
package com.zentevio.qdmetro.module.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.module.userwallet.sign.WalletSignActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.RxTrampoline;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentChannelTest {

    /**
     * Path prefix shared by every endpoint stubbed here. Replies are registered as prefix plus
     * endpoint name, while the request checks match only the endpoint's tail with endsWith.
     */
    private static final String SIGN = "/ngcustomer/sign/";

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final RxTrampoline rx = new RxTrampoline();

    /**
     * Runs before each test, so every screen in this class is built with a logged-in user.
     */
    @Before
    public void logIn() {
        Screen.logIn();
    }

    /**
     * Finds the operate dialog by its fragment tag and returns null while none is attached. This
     * is why the waits below check for null before they read getView().
     */
    private static DialogFragment operateDialog(PaymentManageActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PaymentOperate");
    }

    /** Channel list; a bound channel made default, another unbound after confirming; each reloads the list. */
    @Test
    public void listDefaultAndUnbind() throws Exception {
        // The reply has three normal entries: p1 is the current default, p2 is a second channel
        // with the same sign status, and the third has an empty status with supportBind set. The
        // first assertion expects that third entry to show the to-bind label.
        backend.reply(SIGN + "channelListGroup", "{\"respcod\":\"01\",\"data\":{\"hiddenList\":[],\"decpList\":[],\"normalList\":["
                + "{\"payChannel\":\"04\",\"payChannelId\":\"p1\",\"signStatus\":\"13\",\"defaultChannel\":true},"
                + "{\"payChannel\":\"05\",\"payChannelId\":\"p2\",\"signStatus\":\"13\",\"defaultChannel\":false},"
                + "{\"payChannel\":\"06\",\"signStatus\":\"\",\"supportBind\":true}]}}")
                .reply(SIGN + "switchDefault", "{\"respcod\":\"01\",\"respmsg\":\"设置成功\"}")
                .reply(SIGN + "release", "{\"respcod\":\"01\",\"respmsg\":\"解绑成功\"}");
        PaymentManageActivity activity = Robolectric.buildActivity(PaymentManageActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.layout_payment_list);
        // The list fills asynchronously, so the test waits for all three rows before it reads any
        // of them.
        Screen.until(() -> list.getChildCount() == 3);
        assertEquals(activity.getString(R.string.txt_payment_manage_to_bind),
                ((TextView) list.getChildAt(2).findViewById(R.id.tv_status)).getText().toString());

        // Row 1 is p2, the non-default channel. Clicking it opens the operate dialog, whose view
        // exists only once the fragment has been created, hence the two-part wait.
        list.getChildAt(1).performClick();
        Screen.until(() -> operateDialog(activity) != null && operateDialog(activity).getView() != null);
        operateDialog(activity).getView().findViewById(R.id.layout_set_default).performClick();
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/switchDefault")));
        // The switch request must carry the id of the clicked row's channel, which ties row 1 to
        // p2.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/switchDefault") && r.body.contains("p2")));

        // Waits for the first dialog to close so that the lookups below find the one opened for
        // row 0.
        Screen.until(() -> operateDialog(activity) == null);
        list.getChildAt(0).performClick();
        Screen.until(() -> operateDialog(activity) != null && operateDialog(activity).getView() != null);
        operateDialog(activity).getView().findViewById(R.id.layout_unbind).performClick();
        // Unbinding first raises a confirmation dialog, and its left button is the one that
        // confirms here.
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_left);
        confirm.performClick();
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/release") && r.body.contains("p1")));
        // At least three list loads are expected: one at start, one after set-default and one
        // after the unbind.
        Screen.until(() -> backend.requests().stream().filter(r -> r.path.endsWith("/channelListGroup")).count() >= 3);
    }

    /** Password-free signing of the wallet: the page's confirm signs the wallet channel, then the bind result opens. */
    @Test
    public void walletPasswordFreeSigning() throws Exception {
        // A single 0B channel (w1, status 15) is listed, and the walletContract call is stubbed
        // for the signing step.
        backend.reply(SIGN + "channelListGroup", "{\"respcod\":\"01\",\"data\":{\"hiddenList\":[],\"decpList\":[],\"normalList\":["
                + "{\"payChannel\":\"0B\",\"payChannelId\":\"w1\",\"signStatus\":\"15\"}]}}")
                .reply(SIGN + "walletContract", "{\"respcod\":\"01\",\"data\":{}}");
        PaymentManageActivity manage = Robolectric.buildActivity(PaymentManageActivity.class).setup().get();
        ViewGroup list = manage.findViewById(R.id.layout_payment_list);
        Screen.until(() -> list.getChildCount() == 1);
        // Clicking this row makes no server call. It starts WalletSignActivity, and the intent is
        // captured here so it can be replayed below.
        list.getChildAt(0).performClick();
        android.content.Intent signIntent = shadowOf(manage).getNextStartedActivity();
        assertEquals(WalletSignActivity.class.getName(), signIntent.getComponent().getClassName());

        // Building the sign screen from the captured intent gives it the same extras the list
        // passed.
        WalletSignActivity sign = Robolectric.buildActivity(WalletSignActivity.class, signIntent).setup().get();
        // The page's confirm button reaches the app through the JavaScript interface registered on
        // the WebView under this name. Invoking onConfirm reflectively does what the page's script
        // would do.
        Object page = shadowOf((android.webkit.WebView) sign.findViewById(R.id.web_view)).getJavascriptInterface("WalletSignInterface");
        page.getClass().getMethod("onConfirm").invoke(page);
        // Once the sign screen finishes, the contract request must name w1, and the screen must
        // have started the bind result.
        Screen.until(sign::isFinishing);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/walletContract") && r.body.contains("w1")));
        assertEquals(PaymentBindResultActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
    }

    /** Bind result: the sign status is polled until bound, then the channel is made default. */
    @Test
    public void bindResultThenDefault() throws Exception {
        backend.reply(SIGN + "agreementStatus", "{\"respcod\":\"01\",\"data\":{\"status\":\"13\",\"id\":\"p3\"}}")
                .reply(SIGN + "switchDefault", "{\"respcod\":\"01\",\"respmsg\":\"设置成功\"}");
        // The bind-result screen reads the channel being signed from the application-wide sign
        // info, so that info must be set before the activity is built. Here channel 06 carries
        // sign id C7.
        PaymentItemBean signing = new PaymentItemBean("06");
        signing.setSignId("C7");
        MyApplication.getInstance().setIntentSignInfo(signing);
        PaymentBindResultActivity activity = Robolectric.buildActivity(PaymentBindResultActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.tv_status);
        Screen.until(() -> activity.getString(R.string.txt_bind_success).equals(status.getText().toString()));
        // The first recorded request is the status poll, and it is keyed by the sign id C7.
        assertTrue(backend.requests().get(0).body.contains("C7"));
        // The confirm button is checked only after success is shown. Its click sets the default
        // using p3, the id taken from the poll reply rather than the sign id.
        View confirm = activity.findViewById(R.id.tv_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        Screen.until(activity::isFinishing);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/switchDefault") && r.body.contains("p3")));
    }

    /** Bind result for the 0B channel: the account id alone is enough, and the status is polled by it. */
    @Test
    public void bindResultByAccountIdFor0B() throws Exception {
        backend.reply(SIGN + "agreementStatus", "{\"respcod\":\"01\",\"data\":{\"status\":\"13\",\"id\":\"w9\"}}");
        // Channel 0B is given only a pay channel id and no sign id, and the first request must
        // still carry w9.
        PaymentItemBean signing = new PaymentItemBean("0B");
        signing.setPayChannelId("w9");
        MyApplication.getInstance().setIntentSignInfo(signing);
        PaymentBindResultActivity activity = Robolectric.buildActivity(PaymentBindResultActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.tv_status);
        Screen.until(() -> activity.getString(R.string.txt_bind_success).equals(status.getText().toString()));
        assertTrue(backend.requests().get(0).body.contains("w9"));
    }
}
