/*
 * Drives the two coupon screens, ride coupons and goods coupons, through Robolectric, with each
 * request path answered from canned JSON by the Backend rule. Each test registers its replies
 * first, builds the activity and waits on Screen for the expected text or state. It then clicks
 * views and checks what was shown, what backend.requests() recorded and which activity the screen
 * asked to start. The request indexes in the asserts follow the order the screens send requests:
 * the count query first, then the list query, then whatever a click sends.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.event.NewCouponEnterEvent;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * List reply shared by the ride coupon tests: a single page (pageNum 1 of pages 1) holding one
     * coupon, whose name is the text the tests wait for to know the list has loaded.
     */
    private static final String COUPON = "{\"respcod\":\"01\",\"data\":{\"pageNum\":1,\"pages\":1,\"status\":\"1\",\"signStatus\":\"1\","
            + "\"list\":[{\"couponName\":\"地铁免费乘车券\",\"couponType\":\"03\",\"expiryDate\":\"2030-12-31\"}]}}";

    /**
     * Records each request the screens send and answers the paths registered with reply; tests
     * read the records through requests() by index.
     */
    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    /** Ride coupons: listed with the deduction mode, the mode is changed, useless ones and redeem are reachable. */
    @Test
    public void rideCoupons() throws Exception {
        // One index entry with couponType "1" and type 1 gives the ride coupon screen a single
        // tab; the "1" expected in the COUPON_TYPE extra at the end matches this couponType.
        backend.reply("/ngpayment/pcs/queryCountForth", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"couponType\":\"1\","
                + "\"name\":\"乘车券\",\"num\":1,\"type\":1}]}}");
        backend.reply("/ngpayment/pcs/qryCouponForth", COUPON);
        backend.reply("/ngpayment/pcs/setStatus", "{\"respcod\":\"01\",\"data\":{}}");
        Activity activity = Robolectric.buildActivity(AppCouponActivity.class).setup().get();
        Screen.shown(activity, "地铁免费乘车券");
        // Before any click the mode label shows the automatic deduction string.
        assertEquals(activity.getString(R.string.app_coupon_auto), ((TextView) activity.findViewById(R.id.tv_type)).getText());

        activity.findViewById(R.id.ll_chooseCoupon).performClick();
        // The mode picker opens as the newest dialog; choosing ll_no sends the change, and the
        // test waits for the dialog to close before reading the label.
        Dialog modes = ShadowDialog.getLatestDialog();
        modes.findViewById(R.id.ll_no).performClick();
        Screen.until(() -> !modes.isShowing());
        assertEquals(activity.getString(R.string.app_coupon_not_use), ((TextView) activity.findViewById(R.id.tv_type)).getText());
        // The third request, after the count and list queries, is the setStatus call, and status=0
        // in its body goes with the not-used label.
        assertTrue(backend.requests().get(2).body.contains("status=0"));

        activity.findViewById(R.id.tv_fun_left).performClick();
        // tv_fun_left starts an activity whose extras ask for the useless category and coupon type
        // "1".
        Intent useless = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppCouponActivity.COUPON_CATEGORY_USELESS, useless.getStringExtra(AppCouponActivity.COUPON_CATEGORY));
        assertEquals("1", useless.getStringExtra(AppCouponActivity.COUPON_TYPE));
    }

    /** No coupon index entries: the invalid-coupons button does nothing instead of crashing. */
    @Test
    public void emptyIndexLeftButton() throws Exception {
        // An empty index leaves no coupon type to pass on; the test waits for layout_function to
        // be visible so the click reaches a laid-out view, and then no activity may be started.
        backend.reply("/ngpayment/pcs/queryCountForth", "{\"respcod\":\"01\",\"data\":{\"list\":[]}}");
        Activity activity = Robolectric.buildActivity(AppCouponActivity.class).setup().get();
        Screen.until(() -> activity.findViewById(R.id.layout_function).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_fun_left).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Useless ride coupons: listed with their used / expired mark. */
    @Test
    public void uselessRideCoupons() throws Exception {
        backend.reply("/ngpayment/pcs/queryCountForth", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"couponType\":\"1\","
                + "\"name\":\"已使用\",\"num\":1,\"type\":2}]}}");
        backend.reply("/ngpayment/pcs/qryCouponForth", COUPON);
        Intent intent = uselessRideCouponsIntent();
        Activity activity = Robolectric.buildActivity(AppCouponActivity.class, intent).setup().get();
        Screen.shown(activity, "地铁免费乘车券");
        // In the useless category each coupon shows its iv_tag_logo mark and layout_function is
        // gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_tag_logo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_function).getVisibility());
        // The first request, the count query, carries position=2 when the screen opens in the
        // useless category.
        assertTrue(backend.requests().get(0).body.contains("position=2"));
    }

    /** Redeem a code: the button waits for a code; success closes the page and the coupon page reloads. */
    @Test
    public void redeemCode() throws Exception {
        backend.reply("/ngpayment/pcs/queryCountForth", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"couponType\":\"1\","
                + "\"name\":\"乘车券\",\"num\":1,\"type\":1}]}}");
        backend.reply("/ngpayment/pcs/qryCouponForth", COUPON);
        backend.reply("/ngpayment/pcs/exchangeCoupon", "{\"respcod\":\"01\",\"respmsg\":\"兑换成功\"}");
        ActivityController<AppCouponActivity> coupons = Robolectric.buildActivity(AppCouponActivity.class).setup();
        Screen.shown(coupons.get(), "地铁免费乘车券");
        // The click only records the started CouponConvertActivity intent; Robolectric does not
        // launch it, so the test builds that activity itself next.
        coupons.get().findViewById(R.id.ll_duihuan).performClick();
        assertEquals(CouponConvertActivity.class.getName(),
                shadowOf(coupons.get()).getNextStartedActivity().getComponent().getClassName());

        CouponConvertActivity convert = Robolectric.buildActivity(CouponConvertActivity.class).setup().get();
        View button = convert.findViewById(R.id.btn_convert);
        // The convert button stays disabled while the code field is empty and is enabled once text
        // is entered.
        assertFalse(button.isEnabled());
        ((EditText) convert.findViewById(R.id.et_convert_num)).setText("QD2024");
        assertTrue(button.isEnabled());
        // Remembering the count lets the asserts find the redeem request and the reload by offset,
        // whatever the screens sent before.
        int before = backend.requests().size();
        button.performClick();
        Screen.until(convert::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().get(before).body.contains("code=QD2024"));
        // The coupon page reloads after the redeem: with before at 2, the test waits for at least
        // 5 requests, the exchange at index 2, then the count query at 3 and one more after it.
        Screen.until(() -> backend.requests().size() >= before + 3);
        assertEquals("/ngpayment/pcs/queryCountForth", backend.requests().get(before + 1).path);
    }

    /** Goods coupons by category and the used / expired ones. */
    @Test
    public void goodsCoupons() throws Exception {
        // A single category entry with count "1" gives the goods screen one tab.
        backend.reply("/ngpayment/mall/coupon/queryCount", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"name\":\"全部\",\"count\":\"1\"}]}}");
        backend.reply("/ngpayment/mall/coupon/queryList", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"couponName\":\"咖啡券\","
                + "\"couponCategory\":\"01\",\"totalAmount\":500,\"expiryDate\":\"2030-12-31\"}]}}");
        Activity activity = Robolectric.buildActivity(AppGoodsCouponActivity.class).setup().get();
        Screen.shown(activity, "咖啡券");
        // totalAmount 500 is shown as 5.00: the amount is divided by 100 and printed with two
        // decimals.
        assertEquals("5.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        // The second request is the list query, sent with couponType=0 for that category; the body
        // is passed as the failure message so a wrong query shows what was sent.
        assertTrue(backend.requests().get(1).body, backend.requests().get(1).body.contains("couponType=0"));
        // layout_function opens the used and expired goods coupons screen.
        activity.findViewById(R.id.layout_function).performClick();
        assertEquals(AppGoodsCouponUselessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Registered again before the useless screen is built, so its count query gets the used
        // category; tv_use then shows that category's name.
        backend.reply("/ngpayment/mall/coupon/queryCount", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"name\":\"已使用\",\"count\":\"1\"}]}}");
        Activity useless = Robolectric.buildActivity(AppGoodsCouponUselessActivity.class).setup().get();
        Screen.shown(useless, "咖啡券");
        assertEquals("已使用", ((TextView) useless.findViewById(R.id.tv_use)).getText().toString());
    }

    /** A new coupon changes the number of tabs: the pages are rebuilt to match the tabs. */
    @Test
    public void newCouponRebuildsPages() throws Exception {
        // Two index entries, type 2 and type 3, give the screen two tabs and so two pages.
        backend.reply("/ngpayment/pcs/queryCountForth", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"couponType\":\"1\","
                + "\"name\":\"已使用\",\"num\":1,\"type\":2},{\"couponType\":\"1\",\"name\":\"已过期\",\"num\":1,\"type\":3}]}}");
        backend.reply("/ngpayment/pcs/qryCouponForth", COUPON);
        Intent intent = uselessRideCouponsIntent();
        AppCouponActivity activity = Robolectric.buildActivity(AppCouponActivity.class, intent).setup().get();
        Screen.shown(activity, "地铁免费乘车券");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());

        // The new reply has one entry with num 2 and is what the count query returns after the
        // event.
        backend.reply("/ngpayment/pcs/queryCountForth", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"couponType\":\"1\","
                + "\"name\":\"已使用\",\"num\":2,\"type\":2}]}}");
        EventBus.getDefault().post(new NewCouponEnterEvent());
        // The tab label is the name followed by num in parentheses, so 已使用(2) shows the new count
        // arrived; the adapter must then hold one page to match the one tab.
        Screen.shown(activity, "已使用(2)");
        assertEquals(1, pager.getAdapter().getCount());
        // The rebuilt page loads its coupon list again.
        Screen.shown(activity, "地铁免费乘车券");
    }

    /** The coupon screen opened on used and expired ride coupons, without the tab indicator. */
    private static Intent uselessRideCouponsIntent() {
        // COUPON_TYPE "1" matches the couponType of the index entries the tests reply with.
        return new Intent(RuntimeEnvironment.getApplication(), AppCouponActivity.class)
                .putExtra(AppCouponActivity.COUPON_CATEGORY, AppCouponActivity.COUPON_CATEGORY_USELESS)
                .putExtra(AppCouponActivity.COUPON_TYPE, "1").putExtra(AppCouponActivity.INDICATOR_HIDE, true);
    }
}
