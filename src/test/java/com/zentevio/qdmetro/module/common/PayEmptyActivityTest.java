/*
 * Checks the return from a payment app in two steps. First the package manager resolves the
 * browsable return link, which shows that the manifest routes it to PayEmptyActivity. Then the
 * activity is launched with that link while this test object is subscribed on the default
 * EventBus. Each PayResultCmbEvent posted during launch adds its intent to received.
 */
package com.zentevio.qdmetro.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zentevio.qdmetro.event.PayResultCmbEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Return from a payment app: the link it opens reaches PayEmptyActivity through the manifest, which
 * forwards the intent to the payment screens over EventBus and closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PayEmptyActivityTest {

    /**
     * Filled by onCmbPayResult while this object is registered.
     */
    private final List<Intent> received = new ArrayList<>();

    @Subscribe
    public void onCmbPayResult(PayResultCmbEvent event) {
        received.add(event.getIntent());
    }

    @Test
    public void paymentAppResultIsForwardedToThePaymentScreens() {
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("qdmetropay://cmb?respCode=0"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution runs against the manifest's intent filters, so this fails if the scheme, host
        // or browsable category stops matching.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0);
        assertEquals(PayEmptyActivity.class.getName(), target.activityInfo.name);

        // Registered before setup because the event is posted while the activity is being created.
        EventBus.getDefault().register(this);
        try {
            PayEmptyActivity screen = Robolectric.buildActivity(PayEmptyActivity.class, back).setup().get();
            assertTrue(screen.isFinishing());
        } finally {
            // Unregistered in finally so a failed assert does not leave this object subscribed on
            // the shared default bus.
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event, carrying the same link, including its query.
        assertEquals(1, received.size());
        assertEquals("qdmetropay://cmb?respCode=0", received.get(0).getDataString());
    }
}
