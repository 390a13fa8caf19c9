/*
 * Builds each listed activity on its own, with a user logged in and the backend rule active. A
 * screen passes if it has not been destroyed after setup and a call to Screen.until. Using the
 * simple class name as the assertion message identifies which screen failed.
 */
package com.zentevio.qdmetro.module.connect;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.zentevio.qdmetro.module.connect.payment.bind.ConnectPaymentBindResultActivity;
import com.zentevio.qdmetro.module.connect.payment.bind.ConnectPaymentSettingActivity;
import com.zentevio.qdmetro.module.connect.payment.verify.PaymentSignVerifyActivity;
import com.zentevio.qdmetro.module.connect.record.ConnectRecordDetailActivity;
import com.zentevio.qdmetro.module.trafficcode.activity.WebLoadHtmlActivity;
import com.zentevio.qdmetro.module.trafficcode.scope.BusScopeActivity;
import com.zentevio.qdmetro.module.userwallet.data.WalletBenefitActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnreferencedScreensTest {

    @Rule
    public final Backend backend = new Backend();

    /** Screens that no other screen opens still start on their own (their layouts hold every view they bind). */
    @Test
    public void startDirectly() {
        Screen.logIn();
        for (Class<? extends Activity> screen : java.util.Arrays.asList(ConnectPaymentBindResultActivity.class,
                ConnectPaymentSettingActivity.class, PaymentSignVerifyActivity.class, ConnectRecordDetailActivity.class,
                WebLoadHtmlActivity.class, BusScopeActivity.class, WalletBenefitActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            Screen.until(() -> true);
            // The simple class name is the failure message, so a failing run names the screen
            // rather than only the loop.
            assertFalse(screen.getSimpleName(), activity.isDestroyed());
        }
    }
}
