/*
 * Drives the route result screens with map SDK objects built by hand rather than from a search. It
 * covers the result list launched through its start helper, transit detail with a switchable line,
 * walking detail and the floating ride-code button. Each detail test calls a screen's static start
 * on a plain Activity, takes the intent it started and builds the screen from it, so the extras
 * the start helper writes are the ones the screen reads. The station and bus helpers give every
 * line the same departure station, one passed station and a fixed duration, so only the line name
 * and destination differ between choices.
 */
package com.zentevio.qdmetro.module.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.route.dialog.RouteBusLineSelectDialog;
import com.zentevio.qdmetro.module.route.dialog.RouteMapSelectDialog;
import com.zentevio.qdmetro.testing.Screen;
import com.zentevio.qdmetro.widget.QuickSkipView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteSearchResultActivityTest {

    /** Route results, as the route tab's search starts them: start and end shown, four search modes; with no
     *  route service reachable the screen ends on "no route found". */
    @Test
    public void showsQueryAndEmptyResult() {
        // The map SDK's privacy show and agree flags are set first, because the SDK's search
        // services expect the consent to be recorded before they are used.
        ServiceSettings.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        ServiceSettings.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouteSearchResultActivity.start(caller, PositionSelectBean.convert("五四广场", 36.06, 120.38),
                PositionSelectBean.convert("青岛站", 36.07, 120.31), PositionSelectBean.MY_ADDRESS_NONE_POS);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        RouteSearchResultActivity activity = Robolectric.buildActivity(RouteSearchResultActivity.class, intent).setup().get();
        assertEquals("五四广场", ((TextView) activity.findViewById(R.id.tv_start_station)).getText().toString());
        assertEquals("青岛站", ((TextView) activity.findViewById(R.id.tv_end_station)).getText().toString());
        // The four items are the search modes in the type bar.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rv_types)).getAdapter().getItemCount());
        // No route service answers in the test, so the search ends empty; the wait covers the
        // asynchronous search before the no-item layout is shown.
        Screen.until(() -> activity.findViewById(R.id.layout_no_item).getVisibility() == View.VISIBLE);
    }

    /**
     * Builds a station with only its name set, which is enough for the station text these tests
     * check.
     */
    private static BusStationItem station(String name) {
        BusStationItem item = new BusStationItem();
        item.setBusStationName(name);
        return item;
    }

    /**
     * The destination appears in both the line name and the arrival station, and the direction
     * text follows it: bus("2路", "台东") reads 开往台东方向 once chosen.
     */
    private static RouteBusLineItem bus(String name, String to) {
        RouteBusLineItem line = new RouteBusLineItem();
        line.setBusLineName(name + "(青岛站--" + to + ")");
        line.setBusLineType("普通公交线路");
        line.setDepartureBusStation(station("青岛站"));
        line.setArrivalBusStation(station(to));
        line.setPassStationNum(1);
        line.setPassStations(Arrays.asList(station("中山路")));
        line.setDuration(600);
        return line;
    }

    /** Route detail, as a transit result opens it: the leg shows its walk, stations and direction; a leg with two lines lets the rider choose the other; navigation offers the map apps. */
    @Test
    public void detailAndLineChoice() {
        // One walk object serves both steps; the first step also rides a bus, while the last only
        // walks.
        RouteBusWalkItem walk = new RouteBusWalkItem();
        walk.setDistance(300);
        walk.setDuration(240);
        walk.setOrigin(new LatLonPoint(36.06, 120.38));
        walk.setDestination(new LatLonPoint(36.07, 120.31));
        BusStep step = new BusStep();
        step.setWalk(walk);
        // Wrapped in an ArrayList so the list can change size; a bare Arrays.asList throws on add
        // and remove.
        step.setBusLines(new java.util.ArrayList<>(Arrays.asList(bus("1路", "李村"), bus("2路", "台东"))));
        BusStep last = new BusStep();
        last.setWalk(walk);
        BusPath path = new BusPath();
        path.setSteps(Arrays.asList(step, last));
        path.setWalkDistance(300);
        Activity results = Robolectric.buildActivity(Activity.class).setup().get();
        RouteSearchResultDetailActivity.start(results, PositionSelectBean.convert("五四广场", 36.06, 120.38),
                PositionSelectBean.convert("李村", 36.16, 120.42), path);
        RouteSearchResultDetailActivity detail = Robolectric.buildActivity(RouteSearchResultDetailActivity.class,
                shadowOf(results).getNextStartedActivity()).setup().get();
        // Two spaces separate the station name from its suffix, and the match is exact.
        Screen.shown(detail, "青岛站  公交站");
        // The returned view is kept so the test can watch its text change after the line choice.
        TextView direction = Screen.shown(detail, "开往李村方向");
        // The multi-line marker shows because the step holds two lines.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_mulit_line).getVisibility());

        detail.findViewById(R.id.layout_line_info).performClick();
        // Idling the main looper lets the dialog fragment's transaction run, so its view exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The dialog lives in the platform fragment manager and is found by type; its list holds
        // one row per line of the step.
        RecyclerView choices = detail.getFragmentManager().getFragments().stream().filter(f -> f instanceof RouteBusLineSelectDialog)
                .findFirst().get().getView().findViewById(R.id.recycler_view);
        assertEquals(2, choices.getAdapter().getItemCount());
        // Row 1 is the second line, 2路 to 台东.
        choices.getChildAt(1).performClick();
        // The direction updates after the choice is made, hence the wait.
        Screen.until(() -> "开往台东方向".equals(direction.getText().toString()));

        detail.findViewById(R.id.btn_navigation).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Navigation opens a dialog offering the map apps rather than starting one directly.
        assertTrue(detail.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RouteMapSelectDialog));
    }

    /** Route detail whose only leg has two lines: the rider's choice on that last leg is taken. */
    @Test
    public void lineChoiceOnTheLastLeg() {
        // The only step has two lines and no walk, so the choice is made on the path's last leg.
        BusStep step = new BusStep();
        step.setBusLines(new java.util.ArrayList<>(Arrays.asList(bus("1路", "李村"), bus("2路", "台东"))));
        BusPath path = new BusPath();
        path.setSteps(Arrays.asList(step));
        Activity results = Robolectric.buildActivity(Activity.class).setup().get();
        RouteSearchResultDetailActivity.start(results, PositionSelectBean.convert("五四广场", 36.06, 120.38),
                PositionSelectBean.convert("台东", 36.09, 120.35), path);
        RouteSearchResultDetailActivity detail = Robolectric.buildActivity(RouteSearchResultDetailActivity.class,
                shadowOf(results).getNextStartedActivity()).setup().get();
        TextView direction = Screen.shown(detail, "开往李村方向");

        detail.findViewById(R.id.layout_line_info).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView choices = detail.getFragmentManager().getFragments().stream().filter(f -> f instanceof RouteBusLineSelectDialog)
                .findFirst().get().getView().findViewById(R.id.recycler_view);
        // Choosing row 1 must switch the direction even though this leg is the last one.
        choices.getChildAt(1).performClick();
        Screen.until(() -> "开往台东方向".equals(direction.getText().toString()));
    }

    /** Walking route detail, as a walking result opens it: start, each step's instruction, end. */
    @Test
    public void walkDetail() {
        // A single step with an instruction: the screen lists the start, each instruction and then
        // the end.
        WalkStep step = new WalkStep();
        step.setInstruction("沿香港中路向东步行200米");
        WalkPath path = new WalkPath();
        path.setSteps(Arrays.asList(step));
        path.setDistance(200);
        Activity results = Robolectric.buildActivity(Activity.class).setup().get();
        RouteSearchResultWalkDetailActivity.start(results, PositionSelectBean.convert("五四广场", 36.06, 120.38),
                PositionSelectBean.convert("奥帆中心", 36.05, 120.39), path);
        RouteSearchResultWalkDetailActivity detail = Robolectric.buildActivity(RouteSearchResultWalkDetailActivity.class,
                shadowOf(results).getNextStartedActivity()).setup().get();
        Screen.shown(detail, "从五四广场出发");
        Screen.shown(detail, "沿香港中路向东步行200米");
        Screen.shown(detail, "到达奥帆中心");
    }

    /** The floating ride-code button on a route detail: a tap whose finger trembles a pixel or two still opens the
     *  ride code. */
    @Test
    public void floatingCodeButtonTakesATapWithJitter() {
        WalkPath path = new WalkPath();
        // One empty step is enough to open the screen, since only the floating button is under
        // test.
        path.setSteps(Arrays.asList(new WalkStep()));
        Activity results = Robolectric.buildActivity(Activity.class).setup().get();
        RouteSearchResultWalkDetailActivity.start(results, PositionSelectBean.convert("五四广场", 36.06, 120.38),
                PositionSelectBean.convert("奥帆中心", 36.05, 120.39), path);
        RouteSearchResultWalkDetailActivity detail = Robolectric.buildActivity(RouteSearchResultWalkDetailActivity.class,
                shadowOf(results).getNextStartedActivity()).setup().get();
        // Idled so the floating button has been added to the window before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The button is a window of its own, so it is found among the views the window manager
        // holds, not in the activity's layout.
        View button = ((ShadowWindowManagerImpl) Shadow.extract(detail.getSystemService(Activity.WINDOW_SERVICE))).getViews().stream()
                .filter(v -> v instanceof QuickSkipView && v.isShown()).findFirst().get();
        long down = SystemClock.uptimeMillis();
        // Down at (20, 20), then a move to (22, 21) and up there: a shift of two pixels across and
        // one down within 60 ms, which must still count as a tap and not a drag.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 20, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_MOVE, 22, 21, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 22, 21, 0));
        // The click may be posted, so the looper is idled before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The ride code is reached through MainActivity with this function extra; the test pins
        // the value the button sends.
        assertEquals(110, opened.getIntExtra("main_activity_function", -1));
    }
}
