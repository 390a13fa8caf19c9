/*
 * Drives the counted-ticket screens one after another. The Backend rule answers each path under
 * API with fixed JSON, and Screen.until polls until the asynchronous replies reach the views. Each
 * screen is built from the intent the previous one started, so the tests also check the extras
 * passed from screen to screen, such as the ticket id and the order number. Every test logs in
 * first, because these screens call endpoints for a signed-in user.
 */
package com.zentevio.qdmetro.module.buyticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.buyticket.online.CashDeskActivity;
import com.zentevio.qdmetro.module.buyticket.online.JiCiPayResultActivity;
import com.zentevio.qdmetro.module.buyticket.online.JiCiTicketBuyDetailActivity;
import com.zentevio.qdmetro.module.buyticket.online.JiCiTicketUseListActivity;
import com.zentevio.qdmetro.module.buyticket.online.MetroBuyTicketActivity;
import com.zentevio.qdmetro.module.buyticket.online.TicketListActivity;
import com.zentevio.qdmetro.module.buyticket.online.TicketListDetailActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountedTicketTest {

    /**
     * Path prefix of every endpoint these screens call; each reply below is keyed by the prefix
     * plus the method name.
     */
    private static final String API = "/ngcustomer/countingTicket/";

    /**
     * Holds the fixed replies by path and records each request as path and body, which the tests
     * search afterwards.
     */
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void logIn() {
        Screen.logIn();
    }

    /** Catalogue, ticket detail with its agreement, order made, cash desk channel and pay; the payment stand-in leaves it unpaid. */
    @Test
    public void buyAtCashDesk() throws Exception {
        // All replies are registered before any activity is built, because the catalogue sends its
        // request as soon as setup runs.
        backend.reply(API + "buyTicketList", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"title\":\"计次票\",\"tickets\":["
                + "{\"ticketType\":\"20\",\"id\":5,\"ticketName\":\"十次票\",\"ticketTimes\":\"10\",\"ticketPrice\":\"3000\"}]}]}}")
                .reply(API + "buyTicketDetail", "{\"respcod\":\"01\",\"data\":{\"ticketName\":\"十次票\",\"ticketPrice\":\"3000\","
                        + "\"ticketTimes\":\"10\",\"validityPeriod\":\"30天\",\"ruleName\":\"购票协议\"}}")
                .reply(API + "requestOrder", "{\"respcod\":\"01\",\"data\":{\"orderNo\":\"C1\"}}")
                .reply(API + "supportChannel", "{\"respcod\":\"01\",\"data\":{\"countdownTime\":900,"
                        + "\"channelList\":[{\"payChannel\":\"04\",\"channelName\":\"微信支付\"}]}}")
                .reply(API + "requestPay", "{\"respcod\":\"01\",\"data\":{\"paymentInfo\":\"{}\"}}")
                .reply(API + "appStatusNoti", "{\"respcod\":\"01\",\"data\":{\"status\":\"2\"}}");
        MetroBuyTicketActivity catalogue = Robolectric.buildActivity(MetroBuyTicketActivity.class).setup().get();
        // Waits until the ticket name is on screen, which means the list reply has been bound.
        Screen.shown(catalogue, "十次票");
        RecyclerView groups = catalogue.findViewById(R.id.rv_list);
        ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rc_jiciTicket)).getChildAt(0).performClick();
        Intent detailIntent = shadowOf(catalogue).getNextStartedActivity();
        // The id 5 from the reply is passed on as a string extra.
        assertEquals("5", detailIntent.getStringExtra("ticketId"));

        JiCiTicketBuyDetailActivity detail = Robolectric.buildActivity(JiCiTicketBuyDetailActivity.class, detailIntent).setup().get();
        TextView payPrice = detail.findViewById(R.id.tv_payPrice);
        // The price 3000 from the reply shows as "30.00", so the screen divides it by 100 and
        // keeps two decimals.
        Screen.until(() -> "30.00".equals(payPrice.getText().toString()));
        View buy = detail.findViewById(R.id.tv_buy);
        // Buy stays disabled until the agreement row is clicked; the click then enables it.
        assertTrue(!buy.isEnabled());
        detail.findViewById(R.id.ll_xieyi).performClick();
        Screen.until(buy::isEnabled);
        buy.performClick();
        // The cash desk opens only after the requestOrder reply. peek waits without taking the
        // intent, so get can still read it afterwards.
        Screen.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent deskIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CashDeskActivity.class.getName(), deskIntent.getComponent().getClassName());
        // C1 comes from the requestOrder reply and is handed to the cash desk.
        assertEquals("C1", deskIntent.getStringExtra("orderNo"));

        CashDeskActivity desk = Robolectric.buildActivity(CashDeskActivity.class, deskIntent).setup().get();
        TextView pay = desk.findViewById(R.id.tv_pay);
        // The channel name from the supportChannel reply appears in the pay button text once the
        // channels load.
        Screen.until(() -> pay.getText().toString().contains("微信支付"));
        pay.performClick();
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/requestPay")));
        // The pay request must carry both the order number and the channel code 04 from the
        // channel list.
        String body = backend.requests().stream().filter(r -> r.path.endsWith("/requestPay")).findFirst().get().body;
        assertTrue(body.contains("C1") && body.contains("04"));
    }

    /** A one-clause agreement is listed on the detail; a cash desk whose server sends no channel keeps its countdown. */
    @Test
    public void singleClauseAgreementAndDeskWithoutChannels() throws Exception {
        // Only two replies are registered, because this test builds the detail and the cash desk
        // directly without the catalogue.
        backend.reply(API + "buyTicketDetail", "{\"respcod\":\"01\",\"data\":{\"ticketName\":\"十次票\",\"ticketPrice\":\"3000\","
                        + "\"ticketTimes\":\"10\",\"validityPeriod\":\"30天\",\"ruleName\":\"购票协议\",\"protocol\":\"激活后30天内有效\"}}")
                .reply(API + "supportChannel", "{\"respcod\":\"01\",\"data\":{\"countdownTime\":900,\"channelList\":[]}}");
        // The intent is built by hand with the ticketId extra that the catalogue would pass.
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), JiCiTicketBuyDetailActivity.class).putExtra("ticketId", "5");
        JiCiTicketBuyDetailActivity detail = Robolectric.buildActivity(JiCiTicketBuyDetailActivity.class, detailIntent).setup().get();
        // With a protocol string in the reply, its text is shown on the detail screen.
        Screen.shown(detail, "激活后30天内有效");

        // These are the extras the detail screen passes to the cash desk.
        Intent deskIntent = new Intent(RuntimeEnvironment.getApplication(), CashDeskActivity.class)
                .putExtra("price", "30.00").putExtra("orderNo", "C1");
        CashDeskActivity desk = Robolectric.buildActivity(CashDeskActivity.class, deskIntent).setup().get();
        TextView lastTime = desk.findViewById(R.id.tv_lastTime);
        // The 900-second countdownTime still fills the remaining-time text even though channelList
        // is empty.
        Screen.until(() -> lastTime.getText().length() > 0);
        // An empty channel list does not close the cash desk.
        assertTrue(!desk.isFinishing());
    }

    /** A paid order's result, then my tickets: list, detail and the usage history of a ticket in use. */
    @Test
    public void resultListDetailAndUses() throws Exception {
        // Status "1" is the paid case; here ticketPrice and discountAmt are JSON numbers, while
        // the other replies send amounts as strings.
        backend.reply(API + "appStatusNoti", "{\"respcod\":\"01\",\"data\":{\"status\":\"1\",\"ticketCode\":\"K1\","
                + "\"ticketTypeName\":\"十次票\",\"ticketPrice\":3000,\"discountAmt\":0,\"totalCounts\":\"10\",\"usefulLife\":\"30天\"}}")
                .reply(API + "userTicketList", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"ticketCode\":\"K1\",\"ticketName\":\"十次票\","
                        + "\"status\":\"3\",\"remainTimes\":\"9\",\"ticketType\":\"20\"}]}}")
                .reply(API + "userTicketDetail", "{\"respcod\":\"01\",\"data\":{\"status\":\"3\",\"orderNo\":\"C1\",\"ticketCode\":\"K1\","
                        + "\"ticketName\":\"十次票\",\"ticketType\":\"20\",\"origAmount\":\"3000\",\"payAmount\":\"3000\",\"remainTimes\":\"9\"}}")
                .reply(API + "requestTransList", "{\"respcod\":\"01\",\"data\":{\"orderList\":[{\"tradeOrderNo\":\"T7\","
                        + "\"entryStationName\":\"五四广场\",\"exitStationName\":\"李村\",\"payAmount\":\"0\"}]}}");
        Intent resultIntent = new Intent(RuntimeEnvironment.getApplication(), JiCiPayResultActivity.class).putExtra("orderNo", "C1");
        JiCiPayResultActivity result = Robolectric.buildActivity(JiCiPayResultActivity.class, resultIntent).setup().get();
        TextView status = result.findViewById(R.id.tv_status);
        // Polls because the status text is set only once the appStatusNoti reply arrives.
        Screen.until(() -> "支付成功".equals(status.getText().toString()));
        // For a paid counted ticket the button offers activation instead of payment.
        assertEquals("激活使用", ((TextView) result.findViewById(R.id.tv_pay)).getText().toString());

        TicketListActivity list = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        RecyclerView tickets = list.findViewById(R.id.rc_tickets);
        // Exactly one row, matching the single ticket in the userTicketList reply.
        Screen.until(() -> tickets.getChildCount() == 1);
        // The click listener sits on fl_root inside the row, not on the row itself.
        tickets.getChildAt(0).findViewById(R.id.fl_root).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(TicketListDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        TicketListDetailActivity detail = Robolectric.buildActivity(TicketListDetailActivity.class, detailIntent).setup().get();
        Screen.shown(detail, "十次票");
        // The usage button opens the usage list with an intent built by the detail screen.
        detail.findViewById(R.id.tv_mingXi).performClick();
        Intent usesIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(JiCiTicketUseListActivity.class.getName(), usesIntent.getComponent().getClassName());
        JiCiTicketUseListActivity uses = Robolectric.buildActivity(JiCiTicketUseListActivity.class, usesIntent).setup().get();
        // The exit station of the only trade order shows on the usage list.
        Screen.shown(uses, "李村");
    }
}
