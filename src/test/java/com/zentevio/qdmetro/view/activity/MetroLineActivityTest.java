/*
 * Exercises the network map and the address screen it leads to: the map's station search, its line
 * picker dialog, the common-address screen with its clear button, and closing the map while
 * offline. Replies for stations, lines and rider paths are registered before the map starts. Later
 * checks wait for text to appear in, or vanish from, a window's decor view, because lists fill and
 * empty asynchronously after each reply.
 */
package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The network map: its lines, the station search, and the rider's addresses it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class MetroLineActivityTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    @Test
    public void linesSearchAndAddresses() throws Exception {
        // The two stations on one line have distinct pinyin abbreviations, so a search prefix can
        // match one and exclude the other.
        screens.ok("/android/stations", "{\"list\":[{\"name\":\"1号线\",\"stations\":["
                + "{\"id\":\"s1\",\"name\":\"五四广场\",\"pinyin\":\"wusiguangchang\",\"pinyinShort\":\"wsgc\",\"lineName\":\"1号线\"},"
                + "{\"id\":\"s2\",\"name\":\"青岛站\",\"pinyin\":\"qingdaozhan\",\"pinyinShort\":\"qdz\",\"lineName\":\"1号线\"}]}]}");
        screens.ok("/android/line", "{\"list\":[{\"id\":\"L1\",\"name\":\"1号线\"},{\"id\":\"L2\",\"name\":\"2号线\"}]}");
        screens.ok("/android/query_user_path", "{\"taskPath\":[{\"id\":\"t1\",\"fromStation\":{\"name\":\"五四广场\"},"
                + "\"endStation\":{\"name\":\"青岛站\"}}],\"queryPath\":[]}");
        screens.ok("/android/clear_take_record", null);
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        MetroLineActivity map = OldScreens.start(MetroLineActivity.class, new Intent());
        // The search text is set again on every retry, because the station list may still be
        // loading on the first attempt. Upper-case WSG must match the lower-case pinyin
        // wusiguangchang, so the search ignores case.
        OldScreens.until(() -> {
            ((EditText) map.findViewById(R.id.searchEditText)).setText("WSG");
            return OldScreens.find(map.getWindow().getDecorView(), "五四广场") != null;
        });
        // The second station, whose pinyin does not start with wsg, must then drop out of the
        // results.
        OldScreens.until(() -> OldScreens.find(map.getWindow().getDecorView(), "青岛站") == null);

        map.findViewById(R.id.line_img_icon).performClick();
        // The line picker opens as a dialog, so it is found through ShadowDialog and searched in
        // its own window rather than in the activity's window.
        Dialog lines = ShadowDialog.getLatestDialog();
        OldScreens.until(() -> OldScreens.find(lines.getWindow().getDecorView(), "2号线") != null);

        // The common_line entry leads to MetroAddressActivity. That screen lists the taskPath ride
        // ending at 青岛站 and must stop showing it after the clear_take_record call.
        Activity addresses = OldScreens.open(map, map.findViewById(R.id.common_line));
        assertEquals(MetroAddressActivity.class, addresses.getClass());
        OldScreens.shown(addresses, "青岛站");
        addresses.findViewById(R.id.used_address_clean).performClick();
        OldScreens.until(() -> screens.asked("/android/clear_take_record"));
        OldScreens.until(() -> OldScreens.find(addresses.getWindow().getDecorView(), "青岛站") == null);
    }

    /** Opened without a network, the map still closes from its back button. */
    @Test
    public void offlineMapClosesOnBack() {
        // Connectivity is removed before the map starts, so the map is created offline. The
        // action-bar back button must still finish it.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        MetroLineActivity map = OldScreens.start(MetroLineActivity.class, new Intent());
        map.findViewById(R.id.lay_actionbar_left).performClick();
        assertTrue(map.isFinishing());
    }

    /** A rider with rides but no query history can clear that history. */
    @Test
    public void clearsAMissingQueryHistory() throws Exception {
        // Unlike the reply in linesSearchAndAddresses, this reply has no queryPath key at all, and
        // the screen must cope with the missing list.
        screens.ok("/android/query_user_path", "{\"taskPath\":[{\"id\":\"t1\",\"fromStation\":{\"name\":\"五四广场\"},"
                + "\"endStation\":{\"name\":\"青岛站\"}}]}");
        screens.ok("/android/clear_query_record", null);
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        MetroAddressActivity addresses = OldScreens.start(MetroAddressActivity.class, new Intent());
        OldScreens.shown(addresses, "青岛站");
        addresses.findViewById(R.id.history_address_clean).performClick();
        OldScreens.until(() -> screens.asked("/android/clear_query_record"));
        // The dialog shown while clearing must be dismissed after the request. The taskPath ride
        // must still be shown, because only the query history was cleared.
        OldScreens.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        OldScreens.shown(addresses, "青岛站");
    }
}
