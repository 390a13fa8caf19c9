/*
 * Hosts the code home fragment in a plain FragmentActivity and checks which ride code it shows to
 * a logged-in user. The first test goes from the metro code, built from the pay channel and ticket
 * replies, to the bus code after a sticky ChangeTrafficTypeEvent. The second registers no ticket
 * reply and a cached offline code, so the fragment offers the offline switch, passes through the
 * offline rules screen and then shows that code. Each test registers its replies before calling
 * start.
 */
package com.zentevio.qdmetro.module.trafficcode.code.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.event.ChangeTrafficTypeEvent;
import com.zentevio.qdmetro.module.trafficcode.activity.OffLineTicketOpenActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;
import com.zentevio.qdmetro.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CodeHomeFragmentTest {

    /**
     * Shared channelListGroup reply with one default signed channel and an accepted contract; the
     * first test expects its name to show as txt_payment_wechat_multiple.
     */
    private static final String PAYMENTS = "{\"respcod\":\"01\",\"data\":{\"cardNo\":\"3100123456789\",\"contractAccept\":true,"
            + "\"allSupportPayment\":[{\"payChannel\":\"04\",\"payChannelId\":\"p1\",\"signStatus\":\"13\",\"defaultChannel\":true}]}}";

    @Rule
    public final Backend backend = new Backend();

    private FragmentActivity host;
    private CodeHomeFragment home;

    @Before
    public void setUp() {
        Screen.logIn();
        // Bluetooth is enabled on the shadowed default adapter before any fragment exists, so the
        // fragment sees it switched on from the start.
        BluetoothAdapter.getDefaultAdapter().enable();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Adds a fresh fragment to android.R.id.content with commitNow, so its view exists on return;
     * call this only after the replies are registered.
     */
    private View start() {
        home = new CodeHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home.getView();
    }

    /** Metro code with its pay channel and ride mode, then the bus code the main screen asks for. */
    @Test
    public void showsMetroThenBusCode() throws Exception {
        backend.reply("/ngcustomer/sign/channelListGroup", PAYMENTS);
        backend.reply("/ngticket/postpaid/request_ticket", "{\"respcod\":\"01\",\"data\":{\"retCode\":\"0000\",\"qrCode\":\"0a0b0c0d\"}}");
        // The bus ticket reply is registered up front, because the later switch to bus happens on
        // the same fragment.
        backend.reply("/ngtransit/transit/transit_ticket", "{\"respcod\":\"01\",\"data\":{\"retCode\":\"0000\",\"qrCode\":\"01020304\"}}");
        View view = start();
        View qrCode = view.findViewById(R.id.iv_qr_code);
        // getGlobalVisibleRect then shows the code is really on screen, not just flagged VISIBLE
        // inside a hidden parent.
        Screen.until(() -> qrCode.getVisibility() == View.VISIBLE);
        assertTrue(qrCode.getGlobalVisibleRect(new Rect()));
        assertEquals(host.getString(R.string.txt_payment_wechat_multiple), ((TextView) view.findViewById(R.id.tv_pay_name)).getText().toString());
        assertEquals(host.getString(R.string.txt_code_scan_metro), ((TextView) view.findViewById(R.id.tv_code_hint)).getText().toString());
        TextView mode = view.findViewById(R.id.tv_agm_mode);
        assertEquals(View.VISIBLE, mode.getVisibility());
        assertEquals(host.getString(R.string.txt_code_agm_mode_nfc), mode.getText().toString());
        // The metro request is found by trafficType=01 in its body, and requests without a body
        // are skipped.
        assertTrue(backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("trafficType=01")));

        // Because the event is sticky, it also reaches a subscriber that registers after the post;
        // the bus hint and a visible code together mean the bus code is drawn.
        EventBus.getDefault().postSticky(new ChangeTrafficTypeEvent(ChangeTrafficTypeEvent.TrafficType.TYPE_BUS));
        TextView hint = view.findViewById(R.id.tv_code_hint);
        Screen.until(() -> host.getString(R.string.txt_code_scan_bus).equals(hint.getText().toString())
                && qrCode.getVisibility() == View.VISIBLE);
        assertTrue(backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("trafficType=02")));
        assertEquals(View.GONE, view.findViewById(R.id.tv_ticket_type).getVisibility());
    }

    /** No network for the code but offline codes cached: agree to the offline rules, then the offline code shows. */
    @Test
    public void fallsBackToOfflineCode() throws Exception {
        // The offline cache is written before start, so the fragment finds it on its first load.
        SharedPreferencesUtils.setParam(host, "offlineKey", "{\"code1\":\"0a0b0c\",\"code2\":\"0d0e0f\",\"effectiveDate\":4000000000}");
        backend.reply("/ngcustomer/sign/channelListGroup", PAYMENTS);
        View view = start();
        TextView cancel = view.findViewById(R.id.btn_cancel);
        Screen.until(() -> cancel.getVisibility() == View.VISIBLE);
        assertTrue(cancel.getGlobalVisibleRect(new Rect()) && view.findViewById(R.id.btn_switch).getGlobalVisibleRect(new Rect()));
        assertEquals("切换离线码", cancel.getText().toString());

        // A fragment's startActivityForResult goes through its host, so the host's shadow records
        // the rules intent.
        cancel.performClick();
        ShadowActivity shadow = shadowOf(host);
        Intent rules = shadow.getNextStartedActivityForResult().intent;
        assertEquals(OffLineTicketOpenActivity.class.getName(), rules.getComponent().getClassName());
        OffLineTicketOpenActivity open = Robolectric.buildActivity(OffLineTicketOpenActivity.class, rules).setup().get();
        ((android.widget.CheckBox) open.findViewById(R.id.cb_protocol)).setChecked(true);
        open.findViewById(R.id.tv_confirm).performClick();
        assertTrue(open.isFinishing());
        // receiveResult hands RESULT_OK to the host, which passes it on to the fragment that
        // asked.
        shadow.receiveResult(rules, Activity.RESULT_OK, new Intent());
        Screen.until(() -> view.findViewById(R.id.layout_pay_type_off).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_qr_code).getVisibility());
    }
}
