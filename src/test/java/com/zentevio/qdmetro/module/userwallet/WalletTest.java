package com.zentevio.qdmetro.module.userwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.userwallet.coupon.WalletCardActivity;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.module.userwallet.order.UserWalletOrderActivity;
import com.zentevio.qdmetro.module.userwallet.trade.WalletCashActivity;
import com.zentevio.qdmetro.module.userwallet.trade.WalletChargeActivity;
import com.zentevio.qdmetro.module.userwallet.trade.WalletTradeResultActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Prefix of every wallet request path given a reply here, e.g. WALLET + "recharge" is
     * /ngpayment/wallet/recharge.
     */
    private static final String WALLET = "/ngpayment/wallet/";
    /**
     * Bound-card reply with one card; its cstAccNo 6222001 is what the recharge test expects back
     * as cardNum in the request body.
     */
    private static final String CARDS = "{\"respcod\":\"01\",\"data\":{\"walletPhone\":\"13800000000\",\"bankList\":["
            + "{\"cstAccNo\":\"6222001\",\"cstAccName\":\"建设银行\"}]}}";

    /**
     * Started fresh for each test, so replies and recorded requests never carry over between
     * tests.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Runs RxJava io work on the calling thread, so requests go out while the test's thread drives
     * the looper.
     */
    @Rule
    public final RxTrampoline rx = new RxTrampoline();

    /**
     * Each wallet screen here needs a signed-in user and the wallet info; the balance 12.5 is what
     * the screens later show as "12.50".
     */
    @Before
    public void logIn() throws Exception {
        Screen.logIn();
        // Backend.reply writes a file per path, so a later reply to the same path in a test
        // overwrites these.
        backend.reply(WALLET + "walletInfo", "{\"respcod\":\"01\",\"data\":{\"accStatus\":\"01\",\"avlBal\":\"12.5\",\"phone\":\"13800000000\"}}")
                .reply(WALLET + "qryBindAc", CARDS)
                .reply(WALLET + "pushSms", "{\"respcod\":\"01\",\"data\":{}}");
    }

    /**
     * Waits for the code dialog, types 123456 and confirms; the tests then look for that code in
     * the request body.
     */
    private static void enterSmsCode(FragmentActivity activity) {
        // The dialog is added after the tap that asks for a code, so it may not exist yet when
        // this is called.
        Screen.until(() -> sms(activity) != null);
        DialogFragment dialog = sms(activity);
        ((EditText) dialog.getView().findViewById(R.id.et_code)).setText("123456");
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Picks the dialog fragment whose view holds the code field, or null while none is shown;
     * fragments without a created view are skipped so getView is not dereferenced on null.
     */
    private static DialogFragment sms(FragmentActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.et_code) != null)
                .findFirst().orElse(null);
    }

    /** Balance on the wallet home, recharge with a preset amount and the SMS code, then the first-recharge result. */
    @Test
    public void balanceThenRecharge() throws Exception {
        // Two preset amounts; the recharge reply marks this as the first recharge, which the
        // result screen is checked for below.
        backend.reply(WALLET + "rechargeAmt", "{\"respcod\":\"01\",\"data\":{\"hintMsg\":\"单笔限额500元\",\"amtList\":[{\"amt\":5000},{\"amt\":10000}]}}")
                .reply(WALLET + "recharge", "{\"respcod\":\"01\",\"data\":{\"bizStatus\":\"0000\",\"time\":1709251200000,"
                        + "\"firstTime\":true,\"defaultChannel\":false,\"agreementId\":\"W1\"}}");
        UserWalletActivity home = Robolectric.buildActivity(UserWalletActivity.class).setup().get();
        TextView amount = home.findViewById(R.id.tv_amount);
        // Waiting for the formatted balance also means the walletInfo reply has been handled
        // before the recharge button is tapped.
        Screen.until(() -> "12.50".equals(amount.getText().toString()));
        home.findViewById(R.id.ll_chongzhi).performClick();
        // The tap only records the intent; it is checked for its target and then used to build the
        // charge screen.
        Intent chargeIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(WalletChargeActivity.class.getName(), chargeIntent.getComponent().getClassName());

        WalletChargeActivity charge = Robolectric.buildActivity(WalletChargeActivity.class, chargeIntent).setup().get();
        RecyclerView amounts = charge.findViewById(R.id.recycler_amount);
        // Waits for three rows, one more than the two amounts in the reply, before any amount can
        // be tapped.
        Screen.until(() -> amounts.getChildCount() == 3);
        // Tapping recharge with no amount chosen must be refused with the no-money toast and no
        // code dialog.
        charge.findViewById(R.id.tv_recharge).performClick();
        assertEquals(charge.getString(R.string.txt_wallet_hint_charge_no_money), ShadowToast.getTextOfLatestToast());
        // The first row is the 5000 amount, which then appears as amount=5000 in the request.
        amounts.getChildAt(0).performClick();
        charge.findViewById(R.id.tv_recharge).performClick();
        enterSmsCode(charge);
        // The charge screen finishes once the recharge reply is handled, so the request has been
        // recorded by then.
        Screen.until(charge::isFinishing);
        String body = backend.requests().stream().filter(r -> r.path.endsWith("/recharge")).findFirst().get().body;
        // The card number comes from the bound-card reply set in logIn, the code from
        // enterSmsCode.
        assertTrue(body.contains("cardNum=6222001") && body.contains("amount=5000") && body.contains("verifyCode=123456"));

        // The result screen's intent carries the recharge outcome; the test expects the success
        // text and a ticked default-payment box.
        Intent resultIntent = shadowOf(charge).getNextStartedActivity();
        WalletTradeResultActivity result = Robolectric.buildActivity(WalletTradeResultActivity.class, resultIntent).setup().get();
        assertEquals(result.getString(R.string.txt_wallet_recharge_success), ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        assertTrue(((CheckBox) result.findViewById(R.id.cb_default_payment)).isChecked());
    }

    /** Withdraw: more than the balance is refused, a valid amount goes out with the SMS code; then the wallet orders. */
    @Test
    public void withdrawAndOrders() throws Exception {
        // The withdrawal reply has a non-success bizStatus; its bizMsg must reach the result
        // screen as the error hint.
        backend.reply(WALLET + "walWdrl", "{\"respcod\":\"01\",\"data\":{\"bizStatus\":\"9001\",\"bizMsg\":\"银行处理失败\"}}")
                .reply(WALLET + "txnType", "{\"respcod\":\"01\",\"data\":[{\"key\":\"\",\"value\":\"全部\"},{\"key\":\"03\",\"value\":\"充值\"}]}")
                .reply(WALLET + "txnDetail", "{\"respcod\":\"01\",\"data\":{\"detailList\":[{\"title\":\"钱包充值\",\"txnAmt\":\"50.00\","
                        + "\"txnDt\":\"20240301\",\"txnTm\":\"080000\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletCashActivity.class);
        WalletCashActivity cash = Robolectric.buildActivity(WalletCashActivity.class, intent).setup().get();
        EditText money = cash.findViewById(R.id.et_money);
        // The hint shows the balance once walletInfo is handled; typing earlier would be checked
        // against no balance yet.
        Screen.until(() -> money.getHint() != null && money.getHint().toString().contains("12.50"));
        // 20 is more than the 12.50 balance, so the tap must be refused with the illegal-amount
        // toast.
        money.setText("20");
        cash.findViewById(R.id.tv_cash).performClick();
        assertEquals(cash.getString(R.string.txt_wallet_hint_cash_money_illegal), ShadowToast.getTextOfLatestToast());
        // 10.5 is sent as amount=1050, i.e. the entered amount times 100.
        money.setText("10.5");
        cash.findViewById(R.id.tv_cash).performClick();
        enterSmsCode(cash);
        Screen.until(cash::isFinishing);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/walWdrl") && r.body.contains("amount=1050")));
        WalletTradeResultActivity result = Robolectric.buildActivity(WalletTradeResultActivity.class, shadowOf(cash).getNextStartedActivity()).setup().get();
        assertEquals("银行处理失败", ((TextView) result.findViewById(R.id.tv_error_hint)).getText().toString());

        // The orders screen loads the transaction list; its one row's title must show up.
        UserWalletOrderActivity orders = Robolectric.buildActivity(UserWalletOrderActivity.class).setup().get();
        Screen.shown(orders, "钱包充值");
    }

    /** A withdrawal with expired client info asks to fill it in: the dialog's "去完善" button starts that. */
    @Test
    public void expiredClientInfoIsFilledIn() throws Exception {
        // Only isExpired is set, so no bizStatus is present in this withdrawal reply.
        backend.reply(WALLET + "walWdrl", "{\"respcod\":\"01\",\"data\":{\"isExpired\":true}}");
        WalletCashActivity cash = Robolectric.buildActivity(WalletCashActivity.class).setup().get();
        EditText money = cash.findViewById(R.id.et_money);
        Screen.until(() -> money.getHint() != null && money.getHint().toString().contains("12.50"));
        money.setText("10.5");
        cash.findViewById(R.id.tv_cash).performClick();
        enterSmsCode(cash);
        // The expired-info answer is shown in a dialog whose right button the test expects to read
        // 去完善.
        Screen.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_right) != null);
        TextView fillIn = ShadowDialog.getLatestDialog().findViewById(R.id.tv_right);
        assertEquals("去完善", fillIn.getText().toString());
        fillIn.performClick();
        // Tapping it must lead to an initSdk request, which is all this test waits for.
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/initSdk")));
    }

    /** A seven-digit balance keeps its cents on the wallet home and in withdraw-all. */
    @Test
    public void largeBalanceKeepsItsCents() throws Exception {
        // Overwrites the balance set in logIn before the home screen is built.
        backend.reply(WALLET + "walletInfo", "{\"respcod\":\"01\",\"data\":{\"accStatus\":\"01\",\"avlBal\":\"1234567.89\",\"phone\":\"13800000000\"}}");
        UserWalletActivity home = Robolectric.buildActivity(UserWalletActivity.class).setup().get();
        TextView amount = home.findViewById(R.id.tv_amount);
        Screen.until(() -> amount.getText().length() > 0);
        // The seven-digit balance is expected unchanged, with no rounding or grouping.
        assertEquals("1234567.89", amount.getText().toString());

        WalletCashActivity cash = Robolectric.buildActivity(WalletCashActivity.class).setup().get();
        EditText money = cash.findViewById(R.id.et_money);
        // Matching only the whole-number part keeps the wait independent of how the hint shows the
        // cents.
        Screen.until(() -> money.getHint() != null && money.getHint().toString().contains("1234567"));
        // Withdraw-all must put the full balance, cents included, into the field.
        cash.findViewById(R.id.tv_cash_all).performClick();
        assertEquals("1234567.89", money.getText().toString());
    }

    /** Card pack page from the server's link, then a weekly card paid from the page with the SMS code. */
    @Test
    public void weeklyCardFromCardPack() throws Exception {
        // The card-pack link is what the web view must load; getUserDct has an empty reply for the
        // payment step.
        backend.reply(WALLET + "reqDiscountInfo", "{\"respcod\":\"01\",\"data\":{\"linkBean\":{\"dctListUrl\":\"http://h5.example/cards\","
                + "\"weeklyLinkUrl\":\"http://h5.example/weekly\"}}}")
                .reply(WALLET + "getUserDct", "{\"respcod\":\"01\",\"data\":{}}");
        // The page type is passed as the extra the screen reads; with "1" the title must be the
        // wallet coupon title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletCardActivity.class).putExtra(WalletCardActivity.EXTRA_PAGE_TYPE, "1");
        WalletCardActivity cards = Robolectric.buildActivity(WalletCardActivity.class, intent).setup().get();
        WebView web = cards.findViewById(R.id.web_view);
        Screen.until(() -> "http://h5.example/cards".equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(cards.getString(R.string.app_coupon_title_wallet), ((TextView) cards.findViewById(R.id.tv_title)).getText().toString());

        // The object the page's script would call; the test holds it only as Object, so its
        // methods are invoked by reflection.
        Object page = shadowOf(web).getJavascriptInterface("AndroidWeeklyCard");
        // Hands the page the phone and jump link, as the page's script would before asking for
        // payment.
        page.getClass().getMethod("onReceiveParams", String.class, String.class).invoke(page, "13800000000", "http://h5.example/jump");
        page.getClass().getMethod("showPayment").invoke(page);
        Screen.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        View payment = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm);
        // The confirm button is enabled only later, so it is waited on before the tap.
        Screen.until(payment::isEnabled);
        payment.performClick();
        enterSmsCode(cards);
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/getUserDct")));
        // The getUserDct request must carry the SMS code typed in enterSmsCode.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/getUserDct") && r.body.contains("123456")));
    }
}
