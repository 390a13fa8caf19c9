/*
 * Exercises three ride screens of the traffic code module: the companion ticket list with its
 * activation screen, the station make-up request, and the NFC gate result screen. Every test runs
 * logged in, with Backend answering by path and the RxTrampoline rule in place. The checks read
 * the request bodies the screens sent, the intents they started and the texts they show. Screens
 * opened for a result are built by hand from the captured intent and, where needed, answered with
 * receiveResult.
 */
package com.zentevio.qdmetro.module.trafficcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.trafficcode.autostation.SelfHelpStationActivity;
import com.zentevio.qdmetro.module.trafficcode.crosshint.CrossSuccessActivity;
import com.zentevio.qdmetro.module.trafficcode.peer.PeerTicketListActivity;
import com.zentevio.qdmetro.module.trafficcode.peer.PeerTicketOpenActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.RxTrampoline;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RideScreensTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final RxTrampoline rx = new RxTrampoline();

    /**
     * Runs before each test, so every screen starts with a logged-in user.
     */
    @Before
    public void logIn() {
        Screen.logIn();
    }

    /** Companion tickets: an active one is chosen for the code page, an inactive one is activated after agreeing. */
    @Test
    public void peerTickets() throws Exception {
        // Ticket 7 is inactive and listed first, and ticket 8 is active and second; the clicks on
        // rows 0 and 1 depend on that order.
        backend.reply("/ngcustomer/preCompanion/getTicketStatus", "{\"respcod\":\"01\",\"data\":{\"list\":["
                + "{\"id\":7,\"active\":false,\"metroCardName\":\"同行人一\",\"cardStatus\":\"00\"},"
                + "{\"id\":8,\"active\":true,\"metroCardName\":\"同行人二\",\"cardStatus\":\"01\",\"metroCardNum\":\"88\"}]}}");
        backend.reply("/ngcustomer/preCompanion/dealTicket", "{\"respcod\":\"01\",\"respmsg\":\"激活成功\"}");
        PeerTicketListActivity list = Robolectric.buildActivity(PeerTicketListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // getChildAt reads only attached child views, so waiting for two of them keeps the clicks
        // below from getting null.
        Screen.until(() -> recycler.getChildCount() >= 2);

        recycler.getChildAt(0).findViewById(R.id.tv_function).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(PeerTicketOpenActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric does not launch started activities, so the open screen is built from the
        // captured intent.
        PeerTicketOpenActivity openActivity = Robolectric.buildActivity(PeerTicketOpenActivity.class, open).setup().get();
        ((CheckBox) openActivity.findViewById(R.id.cb_protocol)).setChecked(true);
        // With the protocol box ticked, confirming should send dealTicket for id 7 and finish with
        // RESULT_OK.
        openActivity.findViewById(R.id.tv_confirm).performClick();
        Screen.until(openActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(openActivity).getResultCode());
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/dealTicket") && r.body.contains("id=7")));

        // The active ticket's button stores id 8, as a long, as the current peer ticket and closes
        // the list.
        recycler.getChildAt(1).findViewById(R.id.tv_function).performClick();
        assertEquals(8L, PreferenceUtil.getInstance().getCurMetroPeerTicket());
        assertTrue(list.isFinishing());
    }

    /** Station make-up: entry preset from the code page, station chosen, reason sent. */
    @Test
    public void stationMakeUp() throws Exception {
        backend.reply("/ngticket/self/request_supplement", "{\"respcod\":\"01\",\"data\":{}}");
        // With infoType and status both "1", the type label is expected to read 进站.
        Intent intent = new Intent().putExtra("infoType", "1").putExtra("status", "1");
        intent.setClass(RuntimeEnvironment.getApplication(), SelfHelpStationActivity.class);
        SelfHelpStationActivity activity = Robolectric.buildActivity(SelfHelpStationActivity.class, intent).setup().get();
        assertEquals("进站", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());

        // Submitting before any station is picked shows the txt_unselect_station toast.
        activity.findViewById(R.id.btn_self_help).performClick();
        assertEquals(activity.getString(R.string.txt_unselect_station), ShadowToast.getTextOfLatestToast());

        // The station picker is never run: the test feeds back station_id S12 and a station_name
        // through receiveResult, as the picker's result would.
        activity.findViewById(R.id.tv_station).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent station = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(station, Activity.RESULT_OK, new Intent().putExtra("station_id", "S12").putExtra("station_name", "五四广场"));
        ((TextView) activity.findViewById(R.id.et_reason)).setText("闸机未读卡");
        // The last recorded request is this submission, so its body must carry stationId=S12 and
        // cardType=01.
        activity.findViewById(R.id.btn_self_help).performClick();
        Screen.until(activity::isFinishing);
        String body = backend.requests().get(backend.requests().size() - 1).body;
        assertTrue(body.contains("stationId=S12") && body.contains("cardType=01"));
    }

    /** NFC gate result: success uploads the record and counts down to close; a later broadcast shows a failure. */
    @Test
    public void nfcRideResult() throws Exception {
        backend.reply("/ngticket/order/upload_nfc_record", "{\"respcod\":\"01\",\"data\":{}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrossSuccessActivity.class)
                .putExtra(CrossSuccessActivity.EXTRA_NFC_RESULT, "NFCSUCCESS");
        // The activity is set up before any broadcast is sent, since LocalBroadcastManager
        // delivers only to receivers that are already registered.
        ActivityController<CrossSuccessActivity> controller = Robolectric.buildActivity(CrossSuccessActivity.class, intent).setup();
        CrossSuccessActivity activity = controller.get();
        TextView tip = activity.findViewById(R.id.tv_tip);
        // NFCCardService sends the ride record with its success broadcast, not in the start intent.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.zentevio.qdmetro.RECEIVER")
                .putExtra(CrossSuccessActivity.EXTRA_NFC_RESULT, "NFCSUCCESS").putExtra(CrossSuccessActivity.EXTRA_NFC_CONTENT, "9000AB"));
        assertEquals(activity.getString(R.string.txt_cross_success), tip.getText().toString());
        // tv_count turning visible marks the closing countdown, and the upload request must carry
        // the 9000AB content from the broadcast.
        Screen.until(() -> activity.findViewById(R.id.tv_count).getVisibility() == android.view.View.VISIBLE);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/upload_nfc_record") && r.body.contains("9000AB")));

        // A later NOLOGIN result on the same instance swaps the title to the failure text and
        // shows the no-login reminder.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.zentevio.qdmetro.RECEIVER")
                .putExtra(CrossSuccessActivity.EXTRA_NFC_RESULT, "NOLOGIN"));
        Screen.until(() -> activity.getString(R.string.txt_cross_failed).equals(tip.getText().toString()));
        assertEquals(activity.getString(R.string.txt_cross_failed_no_login), ((TextView) activity.findViewById(R.id.tv_tip_remind)).getText().toString());
    }
}
