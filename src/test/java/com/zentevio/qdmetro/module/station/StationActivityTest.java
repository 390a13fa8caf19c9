/*
 * Drives the station list and the line picker screen against canned server replies. Each test
 * opens its screen as a menu would: it calls the screen's static start on a bare host activity and
 * builds the activity from the intent that host recorded. It then clicks through and checks the
 * class and extras of the next intent started.
 */
package com.zentevio.qdmetro.module.station;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.WebActivity;
import com.zentevio.qdmetro.module.station.detail.StationDetailActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StationActivityTest {

    /**
     * JUnit applies this rule around every test, and each test registers the JSON reply for each
     * path its screen calls.
     */
    @Rule
    public final Backend backend = new Backend();

    /** Station list (menu "2"): the first line's stations show; another line shows its own; a station opens its detail. */
    @Test
    public void browseStations() throws Exception {
        backend.reply("/ngstatic/station/toStation", "{\"respcod\":\"01\",\"data\":{\"stationData\":["
                + "{\"lineId\":\"2\",\"lineName\":\"2号线\",\"stationData\":[{\"id\":201,\"name\":\"五四广场\",\"lineName\":\"2号线,3号线\"}]},"
                + "{\"lineId\":\"3\",\"lineName\":\"3号线\",\"stationData\":[{\"id\":301,\"name\":\"青岛站\",\"lineName\":\"3号线\"},"
                + "{\"id\":302,\"name\":\"人民会堂\",\"lineName\":\"3号线\"}]}]}}");
        // This activity only serves as the context whose started intents the shadow records.
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        StationActivity.start(menu);
        StationActivity stations = Robolectric.buildActivity(StationActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        Screen.shown(stations, "五四广场");
        RecyclerView lines = stations.findViewById(R.id.rv_lines);
        RecyclerView list = stations.findViewById(R.id.rv_stations);
        assertEquals(2, lines.getAdapter().getItemCount());

        lines.getChildAt(1).findViewById(R.id.tv_line).performClick();
        Screen.until(() -> list.getAdapter().getItemCount() == 2);
        Screen.shown(stations, "人民会堂");
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(stations).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra(StationDetailActivity.EXTRA_STATION_ID));
        assertEquals("3", detail.getStringExtra(StationDetailActivity.EXTRA_CUR_LINE_ID));
    }

    /** Select line (menu "9"): each line from the server opens its line page. */
    @Test
    public void selectLineOpensPage() throws Exception {
        // Only the second entry's module_url is checked, which shows the click maps to that row
        // and not the first.
        backend.reply("/ngstatic/static/overallView", "{\"respcod\":\"01\",\"data\":["
                + "{\"name\":\"1号线\",\"module_url\":\"http://h5.example/line1\"},{\"name\":\"2号线\",\"module_url\":\"http://h5.example/line2\"}]}");
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        SelectLineActivity.start(menu);
        SelectLineActivity select = Robolectric.buildActivity(SelectLineActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        Screen.shown(select, "2号线").performClick();
        Intent web = shadowOf(select).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // WebActivity takes the page address from the plain "url" extra.
        assertEquals("http://h5.example/line2", web.getStringExtra("url"));
    }
}
