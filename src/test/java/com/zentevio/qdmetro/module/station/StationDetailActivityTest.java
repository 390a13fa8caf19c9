/*
 * Opens the station detail screen from an intent carrying a station id and title, and checks the
 * request it sends and the views built from the detail reply. It then taps the guide entry and
 * checks that route search starts.
 */
package com.zentevio.qdmetro.module.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.module.route.RouteSearchResultActivity;
import com.zentevio.qdmetro.module.station.detail.StationDetailActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StationDetailActivityTest {

    @Rule
    public final Backend backend = new Backend();

    /** Station detail: the detail reply adds a flag per line and the three tabs; "go here" plans a route to the station. */
    @Test
    public void detailTabsAndRouteHere() throws Exception {
        // These are set before setup, because setup runs create through resume at once and the
        // screen starts loading then.
        Global.setCurLatitude("36.06");
        Global.setCurLongitude("120.38");
        // The two lineData entries give the two children of layout_line checked below; the
        // entrance, bus and facility lists are empty, yet three tabs are still expected.
        backend.reply("/ngstatic/station/newStationInfo320", "{\"respcod\":\"01\",\"data\":{\"region\":{\"x\":36.07,\"y\":120.39},"
                + "\"lineData\":[{\"line\":2,\"lineId\":2},{\"line\":3,\"lineId\":3}],\"entranceList\":[],\"busList\":[],\"facilityList\":[]}}");
        Intent intent = new Intent().putExtra(StationDetailActivity.EXTRA_STATION_ID, "201").putExtra(StationDetailActivity.EXTRA_TITLE, "五四广场");
        StationDetailActivity activity = Robolectric.buildActivity(StationDetailActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        Screen.until(() -> tabs.getTabCount() == 3);
        // The first recorded request is the detail call, and its body carries the id from
        // EXTRA_STATION_ID.
        assertTrue(backend.requests().get(0).body.contains("stationId=201"));
        assertEquals(2, ((android.view.ViewGroup) activity.findViewById(R.id.layout_line)).getChildCount());

        View goHere = activity.findViewById(R.id.layout_guide);
        assertEquals(View.VISIBLE, goHere.getVisibility());
        goHere.performClick();
        // The cast picks the shadowOf overload that returns ShadowActivity.
        Intent route = shadowOf((Activity) activity).getNextStartedActivity();
        assertEquals(RouteSearchResultActivity.class.getName(), route.getComponent().getClassName());
    }
}
