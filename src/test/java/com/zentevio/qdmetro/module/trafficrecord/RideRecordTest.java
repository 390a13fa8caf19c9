/*
 * Covers the metro ride record flow: the record type menu opens the monthly list, a row opens the
 * ride detail, and the make-up screen pays a failed order with a channel picked in a dialog. Setup
 * logs in and registers the statistics and list replies, and each test adds the replies only its
 * own screens call. Every reply reuses the one RECORD, so order number T100 and its station names
 * are the markers the checks look for.
 */
package com.zentevio.qdmetro.module.trafficrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.trafficrecord.record.MetroRecordActivity;
import com.zentevio.qdmetro.module.trafficrecord.record.MetroRideRecordDetailActivity;
import com.zentevio.qdmetro.module.trafficrecord.subsidies.MetroSubsidiesActivity;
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

@RunWith(RobolectricTestRunner.class)
public class RideRecordTest {

    /**
     * One ride, order T100, is used as the list row, the detail reply and the failed order alike.
     */
    private static final String RECORD = "{\"tradeOrderNo\":\"T100\",\"entryStationName\":\"五四广场\",\"exitStationName\":\"青岛站\","
            + "\"entryDate\":\"2024-03-01 08:00:00\",\"exitDate\":\"2024-03-01 08:20:00\",\"payAmount\":\"300\",\"debitRequestResult\":\"0\"}";

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final RxTrampoline rx = new RxTrampoline();

    @Before
    public void logIn() throws Exception {
        Screen.logIn();
        // tripStatistics feeds the statistics panel, and queryList feeds the record rows.
        backend.reply("/ngcustomer/travel/tripStatistics", "{\"respcod\":\"01\",\"data\":{\"count\":\"1\",\"year\":\"2024\",\"month\":\"3\","
                + "\"totalPrice\":\"3.00\",\"totalDebit\":\"3.00\",\"totalDiscount\":\"0.00\"}}")
                .reply("/ngcustomer/travel/queryList", "{\"respcod\":\"01\",\"data\":{\"orderList\":[" + RECORD + "]}}");
    }

    /** Record types, then the month's metro records and statistics, then one ride's detail. */
    @Test
    public void metroRecordsAndDetail() throws Exception {
        backend.reply("/ngcustomer/travel/getTransDetail", "{\"respcod\":\"01\",\"data\":" + RECORD + "}");
        // The type menu is opened only to capture the intent it starts, so the records screen gets
        // the same extras the menu passes.
        RideRecordTypeActivity types = Robolectric.buildActivity(RideRecordTypeActivity.class).setup().get();
        types.findViewById(R.id.tv_metro_record).performClick();
        Intent intent = shadowOf(types).getNextStartedActivity();
        assertEquals(MetroRecordActivity.class.getName(), intent.getComponent().getClassName());

        MetroRecordActivity records = Robolectric.buildActivity(MetroRecordActivity.class, intent).setup().get();
        Screen.shown(records, "五四广场");
        assertEquals(View.VISIBLE, records.findViewById(R.id.layout_statistics).getVisibility());
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Row 0 is T100, whose order number must travel in the record_orderno extra.
        list.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        assertEquals("T100", detailIntent.getStringExtra("record_orderno"));

        MetroRideRecordDetailActivity detail = Robolectric.buildActivity(MetroRideRecordDetailActivity.class, detailIntent).setup().get();
        // 青岛站 is the exit station in the detail reply, and the detail request must carry T100.
        Screen.shown(detail, "青岛站");
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/getTransDetail") && r.body.contains("T100")));
    }

    /** Make-up payment: the failed orders are listed and paid with a chosen channel; the payment stand-in leaves it unpaid. */
    @Test
    public void metroMakeUpPayment() throws Exception {
        // These are replies for the failed order list, an empty decpChannelList, and a pay order
        // whose paymentInfo is an empty JSON object.
        backend.reply("/ngcustomer/travel/getFailList", "{\"respcod\":\"01\",\"data\":{\"orderList\":[" + RECORD + "]}}")
                .reply("/ngcustomer/sign/decpChannelList", "{\"respcod\":\"01\",\"data\":{\"channelList\":[]}}")
                .reply("/ngcustomer/travel/requestPayOrder", "{\"respcod\":\"01\",\"data\":{\"payChannel\":\"04\",\"paymentInfo\":\"{}\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetroSubsidiesActivity.class).putExtra(MetroSubsidiesActivity.EXTRA_AGM_TYPE, "02");
        MetroSubsidiesActivity activity = Robolectric.buildActivity(MetroSubsidiesActivity.class, intent).setup().get();
        Screen.shown(activity, "五四广场");
        activity.findViewById(R.id.btn_subsidies).performClick();
        // The wait checks getView for null because the dialog fragment can be listed before its
        // view exists; rows in its recycler mean the channels are shown.
        Screen.until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment
                && f.getView() != null && ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getChildCount() > 0));
        // Takes the first DialogFragment in the manager as the channel dialog.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        ((RecyclerView) dialog.getView().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Tapping row 0 should send requestPayOrder, whose body must carry orderNo=T100.
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/requestPayOrder")));
        String body = backend.requests().stream().filter(r -> r.path.endsWith("/requestPayOrder")).findFirst().get().body;
        assertTrue(body.contains("orderNo=T100"));
        // Nothing in these replies finishes the screen, so it is still open after the pay order
        // request.
        assertFalse(activity.isFinishing());
    }
}
