/*
 * Exercises the ticket flows: buying on the purchase screen and paying, choosing the other pay
 * channel before paying, and the ticket list, one ticket and its refund. Each test sets the
 * backend replies first, signs in and starts a screen with the extras it needs. It then steps
 * through taps and waits on text, sent requests or dialogs. Prices come from the backend in
 * hundredths and show with two decimals, so a price of 300 reads 3.00.
 */
package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Tickets: buying one and paying (the UnionPay stand-in cancels), the ticket list, a ticket and its refund. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class TicketsTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    @Test
    public void buyThenPayIsCancelled() throws Exception {
        // A takeCount of 3 should give the count grid three choices, and the unit price of 300
        // shows as 3.00.
        screens.ok("/ticket/take_max", "{\"takeCount\":3}");
        screens.ok("/ticket/ticket_price", "{\"price\":300}");
        screens.ok("/ticket/request_order", "{\"channel\":\"05\",\"payment\":\"tn-1\",\"orderCode\":\"o1\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Intent fromMap = new Intent();
        fromMap.putExtra("startId", "s1");
        fromMap.putExtra("endId", "s2");
        fromMap.putExtra("startStation", "五四广场");
        fromMap.putExtra("endStation", "青岛站");
        MetroTicketBuyActivity buy = OldScreens.start(MetroTicketBuyActivity.class, fromMap);
        OldScreens.shown(buy, "3.00");
        AdapterView<?> counts = buy.findViewById(R.id.ticket_grid_num);
        OldScreens.until(() -> counts.getCount() == 3);
        // Tapping position 1, the second choice, means two tickets: 2 × 3.00 gives the 6.00 total,
        // and the order later carries num 2.
        counts.performItemClick(null, 1, 1);
        assertEquals("6.00", ((TextView) buy.findViewById(R.id.ticket_txt_total)).getText().toString());

        // The pay screen is expected to show the same 6.00 total.
        Activity pay = OldScreens.open(buy, buy.findViewById(R.id.ticket_btn_buy));
        assertEquals(PayActivity.class, pay.getClass());
        shadowOf(buy).getNextStartedActivityForResult(); // the pay screen's own start, so that the UnionPay one is next
        OldScreens.shown(pay, "6.00");
        pay.findViewById(R.id.pay_linear_go).performClick();
        // Paying goes through the request_order call first; its parameter object carries the
        // ticket count and the channel, 05 here with no option tapped.
        OldScreens.until(() -> screens.asked("/ticket/request_order"));
        JSONObject order = new JSONObject(screens.sent("/ticket/request_order")).getJSONObject("parameter");
        assertEquals(2, order.getInt("num"));
        assertEquals("05", order.getString("channel"));
        // A screen must have been started for result before it can be answered, and the answer
        // must end in the failure alert.
        OldScreens.until(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        OldScreens.answer(pay);
        OldScreens.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "支付失败！".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }

    @Test
    public void payWithWeChatChosenFirst() throws Exception {
        // The reply names channel 04, but the assertion reads the request, so it proves that the
        // tapped option set the channel, not the reply.
        screens.ok("/ticket/request_order", "{\"channel\":\"04\",\"orderCode\":\"o2\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Intent order = new Intent();
        order.putExtra("startId", "s1");
        order.putExtra("endId", "s2");
        // Started directly with the order extras, skipping the purchase screen.
        order.putExtra("number", 1);
        order.putExtra("onePrice", 3.0);
        Activity pay = OldScreens.start(PayActivity.class, order);
        pay.findViewById(R.id.pay_linear_wechat).performClick();
        pay.findViewById(R.id.pay_linear_go).performClick();
        OldScreens.until(() -> screens.asked("/ticket/request_order"));
        assertEquals("04", new JSONObject(screens.sent("/ticket/request_order")).getJSONObject("parameter").getString("channel"));
    }

    @Test
    public void ticketListTicketAndRefund() throws Exception {
        screens.ok("/ticket/list", "{\"list\":[{\"orderCode\":\"o7\",\"fsName\":\"五四广场\",\"esName\":\"青岛站\",\"status\":\"2\",\"takeCount\":1,\"price\":300}]}");
        screens.ok("/ticket/order_detail", "{\"orderCode\":\"o7\",\"fsName\":\"五四广场\",\"esName\":\"青岛站\",\"status\":\"2\",\"takeCount\":1,\"price\":300}");
        // The refund reply is given whole, with its own code and message, unlike the payload-only
        // ok replies.
        screens.reply("/ticket/refund", "{\"code\":\"200\",\"message\":\"退票成功\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        MyTicketActivity tickets = OldScreens.start(MyTicketActivity.class, new Intent());
        OldScreens.shown(tickets, "青岛站");
        Activity ticket = OldScreens.open(tickets, tickets.findViewById(R.id.relative_bg));
        assertEquals(TicketActivity.class, ticket.getClass());
        OldScreens.shown(ticket, "o7");
        assertTrue(screens.sent("/ticket/order_detail").contains("o7"));

        ticket.findViewById(R.id.ticket_txt_refund).performClick();
        // After the refund is confirmed, the ticket screen finishing marks the refund as done, and
        // the request must name order o7.
        OldScreens.confirm();
        OldScreens.until(ticket::isFinishing);
        assertTrue(screens.sent("/ticket/refund").contains("o7"));
    }

    @Test
    public void unpaidTicketShowsNoEpochDateAndTheFormattedAmount() throws Exception {
        // An orderDate of 0 must give an empty date cell instead of a formatted epoch date.
        screens.ok("/ticket/list", "{\"list\":[{\"orderCode\":\"o8\",\"fsName\":\"五四广场\",\"esName\":\"青岛站\",\"status\":\"1\",\"takeCount\":1,\"price\":300,\"orderDate\":0}]}");
        screens.ok("/ticket/order_detail", "{\"orderCode\":\"o8\",\"fsName\":\"五四广场\",\"esName\":\"青岛站\",\"status\":\"1\",\"takeCount\":1,\"price\":300}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        MyTicketActivity tickets = OldScreens.start(MyTicketActivity.class, new Intent());
        OldScreens.shown(tickets, "青岛站");
        assertEquals("", ((TextView) OldScreens.shownView(tickets, R.id.ticket_txt_data)).getText().toString());
        Activity ticket = OldScreens.open(tickets, tickets.findViewById(R.id.relative_bg));
        OldScreens.shown(ticket, "o8");
        // The detail's confirm line shows the amount the same way: 300 becomes 3.00.
        assertEquals("确认支付3.00元", ((TextView) ticket.findViewById(R.id.smqp)).getText().toString());
    }
}
