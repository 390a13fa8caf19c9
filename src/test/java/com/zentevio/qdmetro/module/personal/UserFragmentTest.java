/*
 * Checks the user-centre fragment, hosted in a plain FragmentActivity under Robolectric, both
 * signed out and signed in. Each check clicks an entry and reads which activity the click started.
 * The Backend rule serves the info and medal replies that the signed-in header loads. Any log-in
 * or stored-user change must happen before show(), so the fragment is created with that state.
 */
package com.zentevio.qdmetro.module.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.database.entity.UserBean;
import com.zentevio.qdmetro.module.buyticket.online.TicketListActivity;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.notice.MessageTypeActivity;
import com.zentevio.qdmetro.module.notice.logic.NoticeListActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.InvoiceHomeActivity;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;
import com.zentevio.qdmetro.module.personal.assistant.AssistantFeedBackActivity;
import com.zentevio.qdmetro.module.personal.assistant.AssistantQuestionActivity;
import com.zentevio.qdmetro.module.personal.certification.RealNameActivity;
import com.zentevio.qdmetro.module.personal.collection.UserCollectionActivity;
import com.zentevio.qdmetro.module.settings.SettingActivity;
import com.zentevio.qdmetro.module.settings.coupon.AppCouponActivity;
import com.zentevio.qdmetro.module.settings.coupon.AppGoodsCouponActivity;
import com.zentevio.qdmetro.module.trafficrecord.RideRecordTypeActivity;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    /**
     * Host of the fragment. show() sets it, and opens() reads the started intents from its shadow.
     */
    private FragmentActivity activity;

    /**
     * Puts the fragment in the host's content view with commitNow so its views exist at once. It
     * then idles the main looper so work posted during creation runs before any assertion.
     */
    private void show() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, UserFragment.Instance()).commitNow();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the view and returns the class name of the activity that click started.
     * getNextStartedActivity consumes one intent, so each call sees only its own click. A click
     * that starts nothing leaves the intent null, and the test then fails on getComponent.
     */
    private String opens(int id) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    /** Signed out: the header asks to log in and the guarded entries lead to log-in. */
    @Test
    public void signedOutAsksForLogin() {
        show();
        // No log-in happens in this test, so the header shows the log-in prompt instead of a name.
        assertEquals(activity.getString(R.string.txt_please_login), ((TextView) activity.findViewById(R.id.tv_nick_name)).getText());
        // The avatar, coupons and collections each lead to the log-in screen instead of their own
        // target.
        assertEquals(NewLoginActivity.class.getName(), opens(R.id.iv_avatar));
        assertEquals(NewLoginActivity.class.getName(), opens(R.id.layout_coupon));
        assertEquals(NewLoginActivity.class.getName(), opens(R.id.layout_collect));
    }

    /** Signed in: user info from the stored user, real-name state from the server, avatar opens the profile. */
    @Test
    public void userInfoAndRealName() throws Exception {
        // realName is false, so the real-name status icon is expected to show. The medal list has
        // two entries, so the medal text is the format string filled with 2.
        backend.reply("/ngcustomer/userCenter/info", "{\"respcod\":\"01\",\"data\":{\"realName\":false}}");
        backend.reply("/ngcustomer/user/medalList", "{\"respcod\":\"01\",\"data\":{\"medalList\":[{},{}]}}");
        // Screen.logIn returns the stored user. The avatar address is set on it and saved again
        // before show(), so the fragment reads it.
        UserBean user = Screen.logIn();
        user.setImage("http://img.example/a.png");
        Global.saveUserInfo(user);
        show();
        TextView nickName = activity.findViewById(R.id.tv_nick_name);
        View realName = activity.findViewById(R.id.iv_real_name_status);
        // The nickname comes from the stored user, while the real-name icon waits on the server
        // reply, so both conditions are awaited together.
        Screen.until(() -> "乘客".contentEquals(nickName.getText()) && realName.getVisibility() == View.VISIBLE);
        Screen.until(() -> activity.getString(R.string.txt_user_medal_info_format, 2)
                .contentEquals(((TextView) activity.findViewById(R.id.tv_medal_info)).getText()));

        assertEquals(RealNameActivity.class.getName(), opens(R.id.iv_real_name_status));
        // The avatar opens the profile and passes the nickname and avatar address as the user_name
        // and user_avatar extras.
        activity.findViewById(R.id.iv_avatar).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("乘客", profile.getStringExtra("user_name"));
        assertEquals("http://img.example/a.png", profile.getStringExtra("user_avatar"));
    }

    /** The menu: what each entry opens for a signed-in user. */
    @Test
    public void menuEntries() {
        // Once signed in, the same layout_coupon entry that led to log-in opens goods coupons.
        // tv_coupon opens the app coupons instead.
        Screen.logIn();
        show();
        assertEquals(SettingActivity.class.getName(), opens(R.id.iv_setting));
        assertEquals(UserWalletActivity.class.getName(), opens(R.id.tv_wallet));
        assertEquals(AppCouponActivity.class.getName(), opens(R.id.tv_coupon));
        assertEquals(PaymentManageActivity.class.getName(), opens(R.id.layout_payment));
        assertEquals(RideRecordTypeActivity.class.getName(), opens(R.id.layout_record));
        assertEquals(InvoiceHomeActivity.class.getName(), opens(R.id.layout_receipt));
        assertEquals(AppGoodsCouponActivity.class.getName(), opens(R.id.layout_coupon));
        assertEquals(MessageTypeActivity.class.getName(), opens(R.id.layout_mail));
        assertEquals(AssistantQuestionActivity.class.getName(), opens(R.id.layout_question));
        assertEquals(AssistantFeedBackActivity.class.getName(), opens(R.id.layout_feedback));
        assertEquals(UserCollectionActivity.class.getName(), opens(R.id.layout_collect));
        assertEquals(TicketListActivity.class.getName(), opens(R.id.layout_ticket));
        assertEquals(NoticeListActivity.class.getName(), opens(R.id.layout_notice));
    }
}
