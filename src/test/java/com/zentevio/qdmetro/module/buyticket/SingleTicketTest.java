/*
 * Covers single-journey tickets: buying online, the order list and detail, taking an untaken order
 * at a machine, and refusing a bad scanned code. The Backend rule answers each endpoint with fixed
 * JSON and records the requests, whose bodies are checked for the fields sent. Station choice is
 * made by handing the picker's result straight back to the buying screen through ShadowActivity.
 * The payment sheet is found among the activity's dialog fragments. Every test logs in first.
 */
package com.zentevio.qdmetro.module.buyticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.buyticket.online.TicketBuyOnlineActivity;
import com.zentevio.qdmetro.module.buyticket.order.TicketOrderDetailActivity;
import com.zentevio.qdmetro.module.buyticket.order.TicketOrderListActivity;
import com.zentevio.qdmetro.module.buyticket.order.TicketOrderTakeActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SingleTicketTest {

    /**
     * One order in state "1"; takeTicketAtMachine turns it into state "2" by text replacement and
     * keeps every other field.
     */
    private static final String ORDERS = "{\"respcod\":\"01\",\"data\":[{\"orderNo\":\"O1\",\"entryStation\":\"五四广场\","
            + "\"exitStation\":\"青岛站\",\"ticketState\":\"1\",\"ticketCount\":\"1\",\"ticketAmount\":\"300\",\"price\":\"300\"}]}";

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final RxTrampoline rx = new RxTrampoline();

    @Before
    public void logIn() {
        Screen.logIn();
    }

    /**
     * Takes the last picker started for a result and returns a station id and name to it. It must
     * follow the click that opened the picker; otherwise there is no pending request to answer.
     */
    private static void pickStation(ShadowActivity shadow, String id, String name) {
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("station_id", id).putExtra("station_name", name));
    }

    /** Buy online: stations and price, pay channel chosen, order made (payment stays unpaid); then the order list and detail. */
    @Test
    public void buyOnlineThenOrderDetail() throws Exception {
        backend.reply("/ngcustomer/onlineTicket/maxCount", "{\"respcod\":\"01\",\"data\":{\"maxCount\":\"4\"}}")
                .reply("/ngcustomer/onlineTicket/ticketPrice", "{\"respcod\":\"01\",\"data\":{\"price\":\"300\"}}")
                .reply("/ngcustomer/onlineTicket/limitTicketRemind", "{\"respcod\":\"01\",\"data\":{\"flag\":\"1\"}}")
                .reply("/ngcustomer/sign/decpChannelList", "{\"respcod\":\"01\",\"data\":{\"channelList\":[]}}")
                .reply("/ngcustomer/onlineTicket/requestOrder", "{\"respcod\":\"01\",\"data\":{\"orderNo\":\"O1\",\"paymentInfo\":\"{}\"}}")
                .reply("/ngcustomer/onlineTicket/orderList", ORDERS)
                .reply("/ngcustomer/onlineTicket/orderDetail", "{\"respcod\":\"01\",\"data\":{\"orderNo\":\"O1\",\"ticketState\":\"1\","
                        + "\"entryStation\":\"五四广场\",\"exitStation\":\"青岛站\",\"ticketCount\":\"1\",\"ticketAmount\":\"300\",\"price\":\"300\"}}");
        TicketBuyOnlineActivity buy = Robolectric.buildActivity(TicketBuyOnlineActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(buy);
        buy.findViewById(R.id.tv_start).performClick();
        pickStation(shadow, "S1", "五四广场");
        buy.findViewById(R.id.tv_end).performClick();
        pickStation(shadow, "S2", "青岛站");
        TextView price = buy.findViewById(R.id.tv_price);
        // The price is filled only after both stations are set and the ticketPrice reply has
        // arrived.
        Screen.until(() -> price.getText().length() > 0);

        buy.findViewById(R.id.btn_buy).performClick();
        // The sheet's list exists only after its fragment view is created, so the loop waits for a
        // non-null list with rows.
        Screen.until(() -> payDialogList(buy) != null && payDialogList(buy).getChildCount() > 0);
        payDialogList(buy).getChildAt(0).performClick();
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/requestOrder")));
        String order = backend.requests().stream().filter(r -> r.path.endsWith("/requestOrder")).findFirst().get().body;
        // The order body is form-encoded with station ids S1 and S2, not their names, and the
        // total 300 from the price reply.
        assertTrue(order.contains("entryStation=S1") && order.contains("exitStation=S2") && order.contains("totalAmount=300"));
        // Making the order leaves the buying screen open.
        assertFalse(buy.isFinishing());

        buy.findViewById(R.id.tv_record).performClick();
        Intent listIntent = shadow.getNextStartedActivity();
        assertEquals(TicketOrderListActivity.class.getName(), listIntent.getComponent().getClassName());
        TicketOrderListActivity list = Robolectric.buildActivity(TicketOrderListActivity.class, listIntent).setup().get();
        RecyclerView orders = list.findViewById(R.id.recycler_view);
        Screen.until(() -> orders.getChildCount() == 1);
        orders.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(TicketOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        TicketOrderDetailActivity detail = Robolectric.buildActivity(TicketOrderDetailActivity.class, detailIntent).setup().get();
        TextView function = detail.findViewById(R.id.btn_function);
        // The action button stays hidden until the detail reply is bound.
        Screen.until(() -> function.getVisibility() == View.VISIBLE);
        // An order in state "1" offers immediate payment.
        assertEquals(detail.getString(R.string.txt_ticket_pay_instant), function.getText().toString());
    }

    /** Take a ticket at a machine: the machine's code opens the untaken orders, choosing one reports it. */
    @Test
    public void takeTicketAtMachine() throws Exception {
        backend.reply("/ngcustomer/onlineTicket/orderList", ORDERS.replace("\"ticketState\":\"1\"", "\"ticketState\":\"2\""))
                .reply("/ngcustomer/onlineTicket/active", "{\"respcod\":\"01\",\"data\":{}}");
        // Device id, code date and random value are the fields read from the machine's code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketOrderTakeActivity.class)
                .putExtra(TicketOrderTakeActivity.DATA_DEVICE_ID, "D1").putExtra(TicketOrderTakeActivity.DATA_CODE_DATE, "20240301")
                .putExtra(TicketOrderTakeActivity.DATA_Fact_RANDOM, "R9");
        TicketOrderTakeActivity take = Robolectric.buildActivity(TicketOrderTakeActivity.class, intent).setup().get();
        RecyclerView orders = take.findViewById(R.id.recycler_view);
        Screen.until(() -> orders.getChildCount() == 1);
        // The first request is the order list, asking with displayType=0.
        assertTrue(backend.requests().get(0).body.contains("displayType=0"));
        orders.getChildAt(0).performClick();
        // Choosing an order sends the active request; once it succeeds the screen shows a success
        // toast and finishes.
        Screen.until(take::isFinishing);
        assertEquals(take.getString(R.string.txt_ticket_scan_take_success), ShadowToast.getTextOfLatestToast());
        // The last recorded request is the active call, which carries the order, the device and
        // the random value.
        String body = backend.requests().get(backend.requests().size() - 1).body;
        assertTrue(body.contains("orderNum=O1") && body.contains("deviceId=D1") && body.contains("randomFact=R9"));
    }

    /** On an order's detail, a scanned machine code with the app prefix that is not Base64 is refused with a toast. */
    @Test
    public void scannedMachineCodeThatIsNotBase64() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // startScan builds the intent for order O1; the detail screen is built from that same
        // intent.
        TicketOrderDetailActivity.startScan(caller, "O1");
        TicketOrderDetailActivity detail = Robolectric.buildActivity(TicketOrderDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // onActivityResult is reached by reflection with the scan request code and a code whose
        // payload after the app prefix is not Base64.
        ReflectionHelpers.callInstanceMethod(detail, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, TicketOrderDetailActivity.REQ_SCAN),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().putExtra("result", "qdmetro://abcde")));
        assertEquals(detail.getString(R.string.txt_ticket_scan_take_error), ShadowToast.getTextOfLatestToast());
        // The refused code also closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    /**
     * Returns the list of the first dialog fragment whose view exists, or null while none has been
     * created yet.
     */
    private static RecyclerView payDialogList(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }
}
