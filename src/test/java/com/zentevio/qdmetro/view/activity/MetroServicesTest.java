/*
 * Covers the screens reached from FunctionActivity's function list. A @Before method registers
 * four functions and two stations and opens the list with 五四广场 as the home station. Each test then
 * taps a grid cell through open and follows the screen that cell launches. The tests reach station
 * info, the station guide and safety at grid_remove positions 0, 1 and 2, and the hotline at
 * grid_add position 0, so reordering the functions reply changes which screen each test reaches.
 * One test edits and saves the list, and the last test starts the station screen on its own with
 * malformed line groups.
 */
package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The metro services reached from the function list: stations, station detail, guide, safety, telephone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class MetroServicesTest {
    @Rule
    public final OldScreens screens = new OldScreens();
    /**
     * The function list opened before each test. open clicks its grids and returns the screen each
     * click starts.
     */
    private FunctionActivity functions;

    @Before
    public void functionList() throws Exception {
        screens.ok("/android/functions", "{\"functions\":[{\"code\":\"zhandianxinxi\",\"functionName\":\"站点信息\"},"
                + "{\"code\":\"zhanneixiangdao\",\"functionName\":\"站内导向\"},{\"code\":\"ditieanquan\",\"functionName\":\"地铁安全\"},"
                + "{\"code\":\"ditierexian\",\"functionName\":\"地铁热线\"}]}");
        screens.ok("/android/stations", "{\"list\":[{\"name\":\"1号线\",\"stations\":["
                + "{\"id\":\"s1\",\"name\":\"五四广场\",\"stationImage\":\"\",\"pinyin\":\"wusiguangchang\",\"pinyinShort\":\"wsgc\"},"
                + "{\"id\":\"s2\",\"name\":\"青岛站\",\"stationImage\":\"\",\"pinyin\":\"qingdaozhan\",\"pinyinShort\":\"qdz\"}]}]}");
        Intent intent = new Intent();
        // The station extra names the home station. The guide test later checks that this name is
        // shown and that its id s1 is sent.
        intent.putExtra("station", "五四广场");
        functions = OldScreens.start(FunctionActivity.class, intent);
        // Waiting for the last function's name makes sure the reply has been bound before any test
        // clicks a grid.
        OldScreens.shown(functions, "地铁热线");
    }

    /**
     * Clicks the cell at the given position in the grid with the given id, and returns the
     * activity that the click started, as yielded by OldScreens.next. No view is passed, so the
     * click relies on the adapter position alone.
     */
    private Activity open(int grid, int position) {
        AdapterView<?> view = functions.findViewById(grid);
        view.performItemClick(null, position, position);
        return OldScreens.next(functions);
    }

    /** Station info lists the stations and opens one's detail; the station guide shows the home station's facilities. */
    @Test
    public void stationsDetailAndGuide() throws Exception {
        // The reply is registered before station info opens, so the detail request made on tapping
        // a station finds it. That request must carry the tapped station's id, s1.
        screens.ok("/android/station", "{\"station\":{\"name\":\"五四广场\"},\"installations\":[{\"installationType\":\"1\",\"name\":\"无障碍电梯\",\"description\":\"A口\"}]}");
        Activity stations = open(R.id.grid_remove, 0);
        assertEquals(MetroStationActivity.class, stations.getClass());
        OldScreens.shown(stations, "青岛站");
        // Position 0 of the right-hand list is the selected line's first station, s1 in the reply.
        ListView right = stations.findViewById(R.id.right_list_view);
        right.performItemClick(null, 0, 0);
        Activity detail = OldScreens.next(stations);
        OldScreens.shown(detail, "无障碍电梯");
        assertTrue(screens.sent("/android/station").contains("s1"));

        screens.ok("/android/convenience", "{\"list\":[{\"id\":\"c1\",\"code\":\"k1\",\"title\":\"卫生间在站厅西侧\"}]}");
        Activity guide = open(R.id.grid_remove, 1);
        assertEquals(StationGuideActivity.class, guide.getClass());
        OldScreens.shown(guide, "五四广场");
        ((com.google.android.material.tabs.TabLayout) guide.findViewById(R.id.tabs)).getTabAt(1).select();
        OldScreens.shown(guide, "卫生间在站厅西侧");
        assertTrue(screens.sent("/android/convenience").contains("s1"));
    }

    /** Safety shows its documents and opens the riding safety guide and the policies, each its own type under its own title; the hotline goes to the dialer. */
    @Test
    public void safetyGuideAndTelephone() throws Exception {
        // Both safety screens draw from the same convenience reply, so the policies page must show
        // that same title along with its own heading. The last convenience request must carry mid
        // 17.
        screens.ok("/android/modules", "{\"documents\":[{\"code\":\"d1\",\"title\":\"禁止携带易燃物品\"}]}");
        screens.ok("/android/convenience", "{\"list\":[{\"id\":\"g1\",\"code\":\"k2\",\"title\":\"候车请站在黄线外\"}]}");
        Activity safety = open(R.id.grid_remove, 2);
        OldScreens.shown(safety, "禁止携带易燃物品");
        Activity guide = OldScreens.open(safety, safety.findViewById(R.id.safety_btn_guide));
        assertEquals(MetroSafetyGuideActivity.class, guide.getClass());
        OldScreens.shown(guide, "候车请站在黄线外");
        Activity policies = OldScreens.open(safety, safety.findViewById(R.id.safety_btn_policies));
        OldScreens.shown(policies, "候车请站在黄线外");
        OldScreens.shown(policies, "政策法规");
        assertTrue(screens.sent("/android/convenience").contains("\"mid\":\"17\""));

        // Dialing is checked only by the action of the next started intent, so no call is actually
        // placed.
        Activity tel = open(R.id.grid_add, 0);
        assertEquals(MetroTelActivity.class, tel.getClass());
        tel.findViewById(R.id.image).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(tel).getNextStartedActivity().getAction());
    }

    /** The edited function list is saved and handed back to the home screen; a later edit left unsaved is not. */
    @Test
    public void savesTheChosenFunctions() throws Exception {
        screens.ok("/android/save_functions", null);
        // The rider is signed in only here, on the list activity's own context, before the save.
        OldScreens.signIn(functions);
        // Two taps on the right action-bar button lead to the save request. The sent list starts
        // with a comma and then the four codes in reply order.
        functions.findViewById(R.id.lay_actionbar_right).performClick();
        functions.findViewById(R.id.lay_actionbar_right).performClick();
        OldScreens.until(() -> screens.asked("/android/save_functions"));
        assertTrue(screens.sent("/android/save_functions").contains(",zhandianxinxi,zhanneixiangdao,ditieanquan,ditierexian"));
        // Back is pressed on each retry until the result intent carries listSava, and the result
        // code must then be 5555.
        OldScreens.until(() -> {
            functions.onBackPressed();
            return shadowOf(functions).getResultIntent().hasExtra("listSava");
        });
        assertEquals(5555, shadowOf(functions).getResultCode());

        // In this further edit, the first cell's icon is tapped only once it is visible. After
        // back is pressed without saving, the handed-back list must hold three entries, one fewer
        // than the four in the reply.
        functions.findViewById(R.id.lay_actionbar_right).performClick();
        GridView mine = functions.findViewById(R.id.grid_remove);
        OldScreens.until(() -> mine.getChildAt(0).findViewById(R.id.image_icon).isShown());
        mine.getChildAt(0).findViewById(R.id.image_icon).performClick();
        functions.onBackPressed();
        assertEquals(3, ((List<?>) shadowOf(functions).getResultIntent().getSerializableExtra("listSava")).size());
    }

    /** A line group without a name or without stations still lists each line's own stations. */
    @Test
    public void linesWithoutANameOrStations() throws Exception {
        // The first group has no name and the third has no stations, so both missing keys are
        // covered by one reply.
        screens.ok("/android/stations", "{\"list\":[{\"stations\":[{\"id\":\"s1\",\"name\":\"五四广场\"}]},"
                + "{\"name\":\"2号线\",\"stations\":[{\"id\":\"s2\",\"name\":\"青岛站\"}]},{\"name\":\"3号线\"}]}");
        Activity stations = OldScreens.start(MetroStationActivity.class, new Intent());
        ListView left = stations.findViewById(R.id.left_list_view);
        ListView right = stations.findViewById(R.id.right_list_view);
        TextView line2 = OldScreens.shown(stations, "2号线");
        // getPositionForView finds the row's adapter position, so the click targets 2号线 wherever
        // it lands in the left list.
        int at = left.getPositionForView(line2);
        left.performItemClick(line2, at, at);
        OldScreens.until(() -> right.getCount() == 1 && OldScreens.find(right, "青岛站") != null);

        TextView line3 = OldScreens.shown(stations, "3号线");
        at = left.getPositionForView(line3);
        left.performItemClick(line3, at, at);
        // Choosing the line that has no stations must empty the right list, rather than leave 青岛站
        // from the previous line.
        OldScreens.until(() -> right.getCount() == 0);
    }
}
