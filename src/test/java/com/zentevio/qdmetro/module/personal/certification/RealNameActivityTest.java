/*
 * Checks the real-name certification choice screen. The wallet row hands off to the wallet screen
 * and closes. With ONLY_ALIPAY set, the wallet row is hidden and the other row asks the server for
 * auth parameters. The canned reply is a refusal, so the test ends on its message shown as a toast
 * rather than on any later step.
 */
package com.zentevio.qdmetro.module.personal.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    /** Certification: through the wallet, or through Alipay once the server gives the auth parameters. */
    @Test
    public void certification() throws Exception {
        // This respcod differs from the one the other tests' accepted replies use; its respmsg is
        // the text the screen is expected to toast.
        backend.reply("/ngcustomer/verify/getAuthParameter", "{\"respcod\":\"02\",\"respmsg\":\"认证服务繁忙\"}");
        RealNameActivity activity = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        activity.findViewById(R.id.layout_wallet).performClick();
        assertEquals(UserWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The first screen finishes itself once it has handed over to the wallet.
        assertTrue(activity.isFinishing());

        // The flag travels on the launch intent, so the screen has it from the start and builds
        // without the wallet row.
        Intent onlyAlipay = new Intent(RuntimeEnvironment.getApplication(), RealNameActivity.class)
                .putExtra(RealNameActivity.ONLY_ALIPAY, true);
        RealNameActivity alipay = Robolectric.buildActivity(RealNameActivity.class, onlyAlipay).setup().get();
        assertEquals(View.GONE, alipay.findViewById(R.id.layout_wallet).getVisibility());
        alipay.findViewById(R.id.layout_alipay).performClick();
        // The toast comes only after the asynchronous request is answered, so the test waits for
        // its text.
        Screen.until(() -> "认证服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("/ngcustomer/verify/getAuthParameter", backend.requests().get(0).path);
    }
}
