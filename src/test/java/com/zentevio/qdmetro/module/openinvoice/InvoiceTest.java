/*
 * Walks the invoice flows under Robolectric against canned replies under one API prefix. The flows
 * are: trips invoiced as an e-invoice, a counted-ticket order invoiced as a paper VAT invoice over
 * three steps, records opened into a detail with resend and write-off, a refused write-off, and
 * how a small amount and missing details appear. logIn signs in before each test. Each screen is
 * built from the intent the previous screen started. Dialogs are read with
 * ShadowDialog.getLatestDialog, so a step that opened no dialog would read an older one.
 * backend.reply returns the backend, which lets replies be chained.
 */
package com.zentevio.qdmetro.module.openinvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.openinvoice.activity.DzWriteInvoiceInfoActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.InvoiceDetailActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.InvoiceHomeActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.InvoiceRecordActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.OpenCountInvoiceActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.OpenInvoiceActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.ReSendEmailActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.ZZInvoiceFirstActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.ZZInvoiceSecondActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.ZZInvoiceThirdActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    private static final String API = "/ngfapiao/";
    /**
     * Generic success reply with an empty data object, used for calls that only have to succeed.
     */
    private static final String OK = "{\"respcod\":\"01\",\"data\":{}}";

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void logIn() {
        Screen.logIn();
    }

    /** Invoice by trip: all trips chosen, e-invoice title and e-mail filled in and confirmed. */
    @Test
    public void eInvoiceByTrip() throws Exception {
        backend.reply(API + "invioceController/getUnInvoiceRecordList", "{\"respcod\":\"01\",\"data\":{\"orderList\":["
                + "{\"tradeOrderNo\":\"T1\",\"payAmount\":\"300\",\"entryStationName\":\"五四广场\",\"exitStationName\":\"青岛站\"},"
                + "{\"tradeOrderNo\":\"T2\",\"payAmount\":\"200\",\"entryStationName\":\"青岛站\",\"exitStationName\":\"李村\"}]}}")
                .reply(API + "invioceController/insertInvoiceForm", OK);
        InvoiceHomeActivity home = Robolectric.buildActivity(InvoiceHomeActivity.class).setup().get();
        home.findViewById(R.id.ll_metroInvoice).performClick();
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        // The metro invoice entry must pass card type 02 to the trip list.
        assertEquals("02", listIntent.getStringExtra("cardType"));

        OpenInvoiceActivity list = Robolectric.buildActivity(OpenInvoiceActivity.class, listIntent).setup().get();
        RecyclerView trips = list.findViewById(R.id.rc_invoice);
        // Waits until both trips from the reply are bound as rows.
        Screen.until(() -> trips.getChildCount() == 2);
        TextView open = list.findViewById(R.id.tv_openInvoice);
        // Invoicing stays disabled while no trip is chosen.
        assertTrue(!open.isEnabled());
        ((android.view.View) open.getParent()).findViewById(R.id.iv_allChoose).performClick();
        Screen.until(open::isEnabled);
        open.performClick();
        // Picks the e-invoice option in the invoice type dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dzInvoice).performClick();
        Intent writeIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(DzWriteInvoiceInfoActivity.class.getName(), writeIntent.getComponent().getClassName());

        DzWriteInvoiceInfoActivity write = Robolectric.buildActivity(DzWriteInvoiceInfoActivity.class, writeIntent).setup().get();
        // Personal title type, so only the title and e-mail are filled in.
        write.findViewById(R.id.ll_personal).performClick();
        ((EditText) write.findViewById(R.id.edt_head)).setText("张三");
        ((EditText) write.findViewById(R.id.edt_email)).setText("zhangsan@example.com");
        // Drains the main looper so work posted while typing has run before confirm is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        write.findViewById(R.id.tv_confirm).performClick();
        // A summary dialog repeats the title before the form is sent, and its own confirm sends
        // it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("张三", ((TextView) confirm.findViewById(R.id.tv_head)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        Screen.until(write::isFinishing);
        assertEquals("开票成功", ShadowToast.getTextOfLatestToast());
        String body = backend.requests().stream().filter(r -> r.path.endsWith("/insertInvoiceForm")).findFirst().get().body;
        // The form body must name both trip orders and the e-mail URL-encoded, with @ written as
        // %40.
        assertTrue(body.contains("T1") && body.contains("T2") && body.contains("zhangsan%40example.com"));
    }

    /** Invoice by count: the counted-ticket order chosen, the paper VAT invoice goes through its three steps. */
    @Test
    public void paperInvoiceByCount() throws Exception {
        backend.reply(API + "invioceCountingTicket/getUnInvoiceRecordList", "{\"respcod\":\"01\",\"data\":{\"orderList\":["
                + "{\"orderNo\":\"C1\",\"payAmount\":\"3000\",\"ticketName\":\"十次票\"}]}}")
                .reply(API + "invioceCountingTicket/insertInvoiceForm", OK);
        OpenCountInvoiceActivity list = Robolectric.buildActivity(OpenCountInvoiceActivity.class).setup().get();
        RecyclerView orders = list.findViewById(R.id.rc_invoice);
        Screen.until(() -> orders.getChildCount() == 1);
        // Tapping the only order row selects it, which enables invoicing.
        orders.getChildAt(0).performClick();
        Screen.until(list.findViewById(R.id.tv_openInvoice)::isEnabled);
        list.findViewById(R.id.tv_openInvoice).performClick();
        // Picks the VAT invoice option in the type dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_zzInvoice).performClick();
        Intent first = shadowOf(list).getNextStartedActivity();
        assertEquals(ZZInvoiceFirstActivity.class.getName(), first.getComponent().getClassName());

        ZZInvoiceFirstActivity step1 = Robolectric.buildActivity(ZZInvoiceFirstActivity.class, first).setup().get();
        // Step one's next starts step two. Step two submits the form, then finishes and starts
        // step three.
        step1.findViewById(R.id.tv_nextStep).performClick();
        Intent second = shadowOf(step1).getNextStartedActivity();
        ZZInvoiceSecondActivity step2 = Robolectric.buildActivity(ZZInvoiceSecondActivity.class, second).setup().get();
        step2.findViewById(R.id.tv_nextStep).performClick();
        Screen.until(step2::isFinishing);
        assertEquals(ZZInvoiceThirdActivity.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        // The counted-ticket submit must name the chosen order, C1.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/invioceCountingTicket/insertInvoiceForm") && r.body.contains("C1")));
    }

    /** Invoice records, an invoice's detail, resending it by e-mail and writing it off. */
    @Test
    public void recordsDetailResendAndWriteOff() throws Exception {
        // The list gives amount 500 and the detail gives 50000, the same cent-based fields used by
        // the small-amount test, and the detail's createDate is epoch milliseconds.
        backend.reply(API + "invioceController/getInvoicedRecordList", "{\"respcod\":\"01\",\"data\":[{\"invoiceNo\":\"F100\","
                + "\"amount\":\"500\",\"invoiceType\":\"1\",\"createDate\":\"2024-03-02\"}]}")
                .reply(API + "invioceController/getinvoicedRecordDetail", "{\"respcod\":\"01\",\"data\":{\"invoiceMain\":{\"invoiceNo\":\"F100\","
                        + "\"invoiceHead\":\"张三\",\"amount\":\"50000\",\"email\":\"zhangsan@example.com\",\"invoiceType\":\"1\",\"fpdm\":\"D9\","
                        + "\"createDate\":1709337600000}}}")
                .reply(API + "invioceController/reSendEmail", OK)
                .reply(API + "invioceController/writeOffInvoiceRecord", OK);
        InvoiceRecordActivity records = Robolectric.buildActivity(InvoiceRecordActivity.class).setup().resume().get();
        RecyclerView list = records.findViewById(R.id.rc_record);
        Screen.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        // The tapped record's number reaches the detail screen as the invoiceNo extra.
        assertEquals("F100", detailIntent.getStringExtra("invoiceNo"));

        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, detailIntent).setup().get();
        TextView head = detail.findViewById(R.id.tv_head);
        // Waits until the detail reply has filled in the title, so the buttons act on a loaded
        // invoice.
        Screen.until(() -> "张三".equals(head.getText().toString()));
        detail.findViewById(R.id.tv_reSend).performClick();
        Intent resendIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReSendEmailActivity.class.getName(), resendIntent.getComponent().getClassName());
        ReSendEmailActivity resend = Robolectric.buildActivity(ReSendEmailActivity.class, resendIntent).setup().get();
        ((EditText) resend.findViewById(R.id.edt_email)).setText("lisi@example.com");
        // The resend request must carry the invoice number. A different e-mail is typed first.
        resend.findViewById(R.id.tv_reSend).performClick();
        Screen.until(resend::isFinishing);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/reSendEmail") && r.body.contains("F100")));

        // Write-off asks for confirmation in a dialog first, and only its confirm sends the
        // request.
        detail.findViewById(R.id.tv_chongXiao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/writeOffInvoiceRecord") && r.body.contains("F100")));
    }

    /** A write-off the server refuses with its reason in code/msg shows that reason. */
    @Test
    public void refusedWriteOffShowsTheServersReason() throws Exception {
        // The refusal uses code and msg fields instead of respcod and respmsg, and its msg must
        // become the toast.
        backend.reply(API + "invioceController/getinvoicedRecordDetail", "{\"respcod\":\"01\",\"data\":{\"invoiceMain\":{\"invoiceNo\":\"F102\","
                + "\"invoiceHead\":\"张三\",\"amount\":\"500\",\"invoiceType\":\"1\"}}}")
                .reply(API + "invioceController/writeOffInvoiceRecord", "{\"code\":\"500\",\"msg\":\"发票已超过冲销期限\"}");
        Intent intent = new Intent().putExtra("invoiceNo", "F102");
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, intent).setup().get();
        TextView head = detail.findViewById(R.id.tv_head);
        Screen.until(() -> "张三".equals(head.getText().toString()));
        detail.findViewById(R.id.tv_chongXiao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/writeOffInvoiceRecord")));
        // The toast follows the reply, so it is waited for separately after the request is seen.
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("发票已超过冲销期限", ShadowToast.getTextOfLatestToast());
    }

    /** A few-yuan invoice (three-digit cents) shows its amount in the records, the detail and the resend page; absent address and bank stay blank. */
    @Test
    public void smallAmountWithoutOptionalDetails() throws Exception {
        // An amount of 500 is in cents, so 500 / 100 gives 5 yuan on the row, the detail and the
        // resend page.
        backend.reply(API + "invioceController/getInvoicedRecordList", "{\"respcod\":\"01\",\"data\":[{\"invoiceNo\":\"F101\","
                + "\"amount\":\"500\",\"invoiceType\":\"1\",\"createDate\":\"2024-03-02\"}]}")
                .reply(API + "invioceController/getinvoicedRecordDetail", "{\"respcod\":\"01\",\"data\":{\"invoiceMain\":{\"invoiceNo\":\"F101\","
                        + "\"invoiceHead\":\"张三\",\"amount\":\"500\",\"invoiceType\":\"1\"}}}");
        InvoiceRecordActivity records = Robolectric.buildActivity(InvoiceRecordActivity.class).setup().resume().get();
        RecyclerView list = records.findViewById(R.id.rc_record);
        Screen.until(() -> list.getChildCount() == 1);
        // The row shows the type label for invoiceType 1, then 5, then the currency, separated by
        // spaces.
        assertEquals("电子发票 5 元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).performClick();

        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        TextView head = detail.findViewById(R.id.tv_head);
        Screen.until(() -> "张三".equals(head.getText().toString()));
        assertEquals("5元", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
        // The reply has no address, phone or bank fields, so these views hold empty text.
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_addressPhone)).getText().toString());
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_bankBankNo)).getText().toString());

        detail.findViewById(R.id.tv_reSend).performClick();
        ReSendEmailActivity resend = Robolectric.buildActivity(ReSendEmailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The resend page shows the same amount and empty details, carried from the detail screen.
        assertEquals("5元", ((TextView) resend.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("", ((TextView) resend.findViewById(R.id.tv_addressPhone)).getText().toString());
        assertEquals("", ((TextView) resend.findViewById(R.id.tv_bankBankNo)).getText().toString());
    }
}
