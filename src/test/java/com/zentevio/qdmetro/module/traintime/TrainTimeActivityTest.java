/*
 * Drives the train time screens from canned station time replies. It covers the station timetable
 * with one tab per line and two direction buttons, a terminus with a single direction, and the
 * first and last trains screen, which picks another station through StationActivity and links to
 * the timetable. Every tv_line_direction check compares against the line name, two spaces, a bar,
 * two spaces, 往 and the destination.
 */
package com.zentevio.qdmetro.module.traintime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.station.StationActivity;
import com.zentevio.qdmetro.module.traintime.activity.TrainStartEndTimeActivity;
import com.zentevio.qdmetro.module.traintime.activity.TrainTimeActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TrainTimeActivityTest {

    @Rule
    public final Backend backend = new Backend();

    /** Timetable of a station (as the home page's nearby card opens it): one tab per line; the second direction swaps the times. */
    @Test
    public void linesAndDirections() throws Exception {
        // Holds one direction: its destination and the title of its single time group, which lists
        // 06:00 and 06:10*.
        String dir = "{\"destination\":\"%s\",\"timeList\":[{\"title\":\"%s\",\"timeList\":[\"06:00\",\"06:10*\"]}]}";
        backend.reply("/ngstatic/station/stationTimeInfo", "{\"respcod\":\"01\",\"data\":["
                + "{\"lineId\":2,\"lineName\":\"2号线\",\"thisStation\":\"五四广场\",\"stationTimeList\":["
                + String.format(dir, "李村公园", "早班") + "," + String.format(dir, "泰山路", "晚班") + "]},"
                + "{\"lineId\":3,\"lineName\":\"3号线\",\"thisStation\":\"五四广场\",\"stationTimeList\":["
                + String.format(dir, "青岛站", "早班") + "," + String.format(dir, "青岛北站", "晚班") + "]}]}");
        Intent intent = new Intent().putExtra("stationId", "201");
        TrainTimeActivity activity = Robolectric.buildActivity(TrainTimeActivity.class, intent).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.ll_lineContent);
        // ll_lineContent gets one tab view per line in the reply.
        Screen.until(() -> tabs.getChildCount() == 2);
        TextView direction = activity.findViewById(R.id.tv_line_direction);
        assertEquals("2号线  |  往 李村公园", direction.getText().toString());

        activity.findViewById(R.id.tv_destination2).performClick();
        assertEquals("2号线  |  往 泰山路", direction.getText().toString());
        RecyclerView times = activity.findViewById(R.id.rc_time);
        // One item, matching the single titled group in that direction.
        assertEquals(1, times.getAdapter().getItemCount());
        tabs.getChildAt(1).performClick();
        assertEquals("3号线  |  往 青岛站", direction.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
    }

    /** A terminus has one direction: its title and tab show, and the empty second direction does nothing. */
    @Test
    public void terminusHasOneDirection() throws Exception {
        // One line with a single direction, as at a terminus.
        backend.reply("/ngstatic/station/stationTimeInfo", "{\"respcod\":\"01\",\"data\":["
                + "{\"lineId\":3,\"lineName\":\"3号线\",\"thisStation\":\"青岛北站\",\"stationTimeList\":["
                + "{\"destination\":\"青岛站\",\"timeList\":[{\"title\":\"早班\",\"timeList\":[\"06:00\"]}]}]}]}");
        Intent intent = new Intent().putExtra("stationId", "301");
        TrainTimeActivity activity = Robolectric.buildActivity(TrainTimeActivity.class, intent).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.ll_lineContent);
        Screen.until(() -> tabs.getChildCount() == 1);
        // tv_station shows thisStation from the reply.
        assertEquals("青岛北站", ((TextView) activity.findViewById(R.id.tv_station)).getText().toString());

        // With no second direction the click must change nothing, so after the tab click the label
        // still reads the only direction.
        activity.findViewById(R.id.tv_destination2).performClick();
        tabs.getChildAt(0).performClick();
        assertEquals("3号线  |  往 青岛站", ((TextView) activity.findViewById(R.id.tv_line_direction)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
    }

    /** First and last trains (menu "38"): the nearest station's lines show; another station picked from the station list is asked for; "more" opens its timetable. */
    @Test
    public void firstAndLastTrains() throws Exception {
        // A start or end map: the destination, the first train at 06:00 and one last-train entry
        // at 22:30 naming a station.
        String dir = "{\"destination\":\"%s\",\"stationMap\":{\"firstTime\":\"06:00\",\"lastTimeMapList\":[{\"stationName\":\"%s\",\"time\":\"22:30\"}]}}";
        backend.reply("/ngstatic/station/getStartEndTime", "{\"respcod\":\"01\",\"data\":{\"stationId\":301,\"stationName\":\"青岛站\","
                + "\"lineData\":[{\"line\":3,\"lineId\":3,\"lineName\":\"3号线\",\"startMap\":" + String.format(dir, "青岛北站", "青岛北站")
                + ",\"endMap\":" + String.format(dir, "青岛站", "青岛站") + "}]}}");
        // toStation backs the station list opened later from ll_station.
        backend.reply("/ngstatic/station/toStation", "{\"respcod\":\"01\",\"data\":{\"stationData\":["
                + "{\"lineId\":\"2\",\"lineName\":\"2号线\",\"stationData\":[{\"id\":201,\"name\":\"五四广场\",\"lineName\":\"2号线\"}]}]}}");
        TrainStartEndTimeActivity times = Robolectric.buildActivity(TrainStartEndTimeActivity.class).setup().get();
        Screen.shown(times, "青岛站");
        Screen.shown(times, "22:30");

        // ll_station starts the station list for a result; the test builds it from that intent and
        // passes its result intent back by hand.
        times.findViewById(R.id.ll_station).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(times).getNextStartedActivityForResult();
        StationActivity stations = Robolectric.buildActivity(StationActivity.class, pick.intent).setup().get();
        Screen.shown(stations, "五四广场");
        ((RecyclerView) stations.findViewById(R.id.rv_stations)).getChildAt(0).performClick();
        // Opened for a result, a station row finishes the list instead of starting the detail
        // screen as it does in the plain list.
        assertTrue(stations.isFinishing());
        shadowOf(times).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(stations).getResultIntent());
        // The picked station 201 is asked for in a new getStartEndTime request.
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/getStartEndTime") && r.body.contains("stationId=201")));

        times.findViewById(R.id.ll_more).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        Intent more = shadowOf(times).getNextStartedActivity();
        assertEquals(TrainTimeActivity.class.getName(), more.getComponent().getClassName());
        // 301 is the stationId in the registered getStartEndTime reply, even though station 201
        // was picked.
        assertEquals("301", more.getStringExtra("stationId"));
    }
}
