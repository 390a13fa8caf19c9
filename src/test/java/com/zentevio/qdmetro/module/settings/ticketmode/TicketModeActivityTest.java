/*
 * Checks TicketModeActivity against a queryTicketMode reply: the mode the server marks is shown
 * selected, and picking scan mode sends the change and stores it. Picking NFC where the device has
 * no NFC only shows a toast.
 */
package com.zentevio.qdmetro.module.settings.ticketmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TicketModeActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    /** Ticket mode: the server's mode is shown, scan mode can be chosen and is stored, NFC needs the hardware. */
    @Test
    public void chooseTicketMode() throws Exception {
        // Type 03 with status 01 is the entry shown selected, on layout_nfc; type 02 with status
        // 00 maps to layout_scan, unselected.
        backend.reply("/ngcustomer/user/queryTicketMode", "{\"respcod\":\"01\",\"data\":[{\"type\":\"02\",\"status\":\"00\"},"
                + "{\"type\":\"03\",\"status\":\"01\"}]}");
        backend.reply("/ngcustomer/user/changeTicketMode", "{\"respcod\":\"01\",\"data\":{\"success\":true}}");
        TicketModeActivity activity = Robolectric.buildActivity(TicketModeActivity.class).setup().get();
        View scan = activity.findViewById(R.id.layout_scan);
        View nfc = activity.findViewById(R.id.layout_nfc);
        Screen.until(nfc::isSelected);
        assertFalse(scan.isSelected());

        scan.performClick();
        Screen.until(scan::isSelected);
        assertFalse(nfc.isSelected());
        // The chosen mode is stored locally as "02" and sent as mode=02 in the second request,
        // after the query.
        assertEquals("02", PreferenceUtil.getInstance().getTicketMode(""));
        assertTrue(backend.requests().get(1).body.contains("mode=02"));

        nfc.performClick();
        assertEquals(activity.getString(R.string.tip_unsupport_nfc), ShadowToast.getTextOfLatestToast());
        // Still two requests: the NFC click sends nothing.
        assertEquals(2, backend.requests().size());
    }
}
