/*
 * Checks the ride code tab in the main screen and what it leads to: the code with Bluetooth on,
 * the ride records and their refresh, the supplementary entry with its area and station pickers,
 * the notice page, and the Bluetooth request when Bluetooth is off. Tests that need the tab build
 * MainActivity through an ActivityController and pause it in a finally block. Requests are checked
 * by the parameter object they carry.
 */
package com.zentevio.qdmetro.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;
import com.zentevio.qdmetro.view.activity.InfoDetailActivity;
import com.zentevio.qdmetro.view.activity.MainActivity;
import com.zentevio.qdmetro.view.activity.SupplementActivity;
import com.zentevio.qdmetro.view.activity.TakeSubwayListActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The ride code tab: a signed rider gets the ride code, the ride records and the supplementary entry. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class MetroServiceFragmentTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    /**
     * The code counts as shown only when the image view exists and holds a BitmapDrawable; a
     * missing view or any other drawable reads as not shown yet.
     */
    private static boolean showsCode(Activity main) {
        ImageView code = main.findViewById(R.id.img_qcq);
        return code != null && code.getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void refreshedRideWithoutFareShowsNoOldFare() throws Exception {
        screens.ok("/ticket/query", "{\"result\":[{\"entryStationName\":\"五四广场\",\"exitStationName\":\"青岛站\",\"payAmount\":300}]}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Activity rides = OldScreens.start(TakeSubwayListActivity.class, new Intent());
        OldScreens.shown(rides, "3.00");
        // The second reply has a payAmount of 0 for a new ride, so nothing in it should render as
        // 3.00.
        screens.ok("/ticket/query", "{\"result\":[{\"entryStationName\":\"五四广场\",\"exitStationName\":\"台东\",\"payAmount\":0}]}");
        com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout frame = rides.findViewById(R.id.ptr_classic_framelayout);
        // autoRefresh is repeated until the second query has gone out, since a call made while a
        // refresh is still ending starts none.
        OldScreens.until(() -> {
            frame.autoRefresh();
            return screens.count("/ticket/query") == 2;
        });
        OldScreens.shown(rides, "台东");
        // No view may still hold the old 3.00 fare once the rows show the new ride.
        assertNull(OldScreens.find(rides.getWindow().getDecorView(), "3.00"));
    }

    @Test
    public void rideCodeRecordsAndSupplement() throws Exception {
        screens.ok("/ticket/agreement", "{\"desc\":\"request_application_success\",\"channelCode\":\"05\"}");
        screens.ok("/ticket/request_ticket", "{\"qrCode\":\"0a1b2c3d\",\"type\":\"单程票\"}");
        screens.ok("/ticket/query", "{\"result\":[{\"entryStationName\":\"五四广场\",\"exitStationName\":\"青岛站\",\"payAmount\":300}]}");
        screens.ok("/android/stations", "{\"list\":[{\"name\":\"1号线\",\"stations\":[{\"id\":\"s1\",\"name\":\"五四广场\"}]}]}");
        screens.ok("/ticket/request_supplement", null);
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        // Bluetooth is turned on first so the tab can go straight to the code; with Bluetooth off
        // the tab asks the rider instead, as the last test checks.
        org.robolectric.Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        try {
            main.findViewById(R.id.dd5).performClick();
            // The wait ends when the code bitmap is in place, and the ticket type from the reply
            // is then shown.
            OldScreens.until(() -> showsCode(main));
            OldScreens.shown(main, "单程票");

            Activity rides = OldScreens.open(main, main.findViewById(R.id.subway_code_record));
            assertEquals(TakeSubwayListActivity.class, rides.getClass());
            OldScreens.shown(rides, "青岛站");

            Activity supplement = OldScreens.open(main, main.findViewById(R.id.subway_code_tip));
            assertEquals(SupplementActivity.class, supplement.getClass());
            supplement.findViewById(R.id.supplement_linear_type).performClick();
            // The area choice is the latest dialog's list, and its first item is taken.
            ListView areas = ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
            assertNotNull(areas);
            areas.performItemClick(null, 0, 0);
            supplement.findViewById(R.id.supplement_linear_stationid).performClick();
            // Tapping the station field starts a picker screen, which is then given the first
            // station in its list.
            Activity stations = OldScreens.next(supplement);
            OldScreens.shown(stations, "五四广场");
            ((ListView) stations.findViewById(R.id.right_list_view)).performItemClick(null, 0, 0);
            // Robolectric does not pass results between activities, so the picker's result intent
            // is handed to the supplement screen by hand under request code 222.
            org.robolectric.Shadows.shadowOf(supplement).receiveResult(stations.getIntent(), 222,
                    org.robolectric.Shadows.shadowOf(stations).getResultIntent());
            supplement.findViewById(R.id.supplement_btn_commit).performClick();
            OldScreens.until(supplement::isFinishing);
            // The commit must send the picked station s1 as upgradeStationCode and include an area
            // type.
            JSONObject sent = new JSONObject(screens.sent("/ticket/request_supplement")).getJSONObject("parameter");
            assertEquals("s1", sent.getString("upgradeStationCode"));
            assertTrue(sent.has("upgradeAreaType"));
        } finally {
            controller.pause();
        }
    }

    /** The ride-code notice opens without a title: the page's own title shows once it has loaded,
     *  and a station link on it is taken without a crash (the notice sets no station listener). */
    @Test
    public void rideCodeNoticeShowsPageTitleAndTakesStationLink() throws Exception {
        screens.ok("/ticket/agreement", "{\"desc\":\"init\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        try {
            main.findViewById(R.id.dd5).performClick();
            OldScreens.until(() -> main.findViewById(R.id.metro_service) != null);
            Activity notice = OldScreens.open(main, main.findViewById(R.id.metro_service));
            assertEquals(InfoDetailActivity.class, notice.getClass());
            WebView page = notice.findViewById(R.id.wv_url);
            ShadowWebView web = org.robolectric.Shadows.shadowOf(page);
            // Robolectric's WebView loads nothing, so the client's onPageFinished is called by
            // hand with the last loaded URL.
            web.getWebViewClient().onPageFinished(page, web.getLastLoadedUrl());
            TextView title = notice.findViewById(R.id.tv_actionbar_title);
            assertEquals(View.VISIBLE, title.getVisibility());
            // The title is cut to its first 16 characters plus an ellipsis; substring needs the
            // page title to be at least 16 characters long.
            assertEquals(page.getTitle().substring(0, 16) + "...", title.getText().toString());

            // The client must take over the station link with the custom scheme and return true
            // instead of loading it.
            assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page,
                    "qdmetro://station?stationName=五四广场&stationId=s1"));
        } finally {
            controller.pause();
        }
    }

    /** With Bluetooth off the ride code tab asks the rider to turn it on, and does not turn it on itself. */
    @Test
    public void bluetoothOffAsksTheRider() throws Exception {
        screens.ok("/ticket/agreement", "{\"desc\":\"request_application_success\",\"channelCode\":\"05\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        try {
            main.findViewById(R.id.dd5).performClick();
            // Pending main-looper work runs so the tab finishes its setup; Bluetooth stays off, as
            // it is by default under Robolectric.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
            main.findViewById(R.id.qcq).performClick();
            // The tap must start the system's enable request for result instead of switching
            // Bluetooth on itself.
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE,
                    org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        } finally {
            controller.pause();
        }
    }
}
