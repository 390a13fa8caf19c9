/*
 * Exercises the route tab hosted in a bare FragmentActivity. It covers picking stations from the
 * line-diagram web page, using the saved home address, starting a route search, switching to the
 * function icons, searching saved places and editing common addresses. The @Before step signs in,
 * registers the icon and home reply and waits for the home title, so each test starts on a loaded
 * tab held in the shared host and fragment fields. Later screens are built from the intents the
 * tab starts, and their answers go back through receiveResult, which plays the system's part of
 * returning from a started activity.
 */
package com.zentevio.qdmetro.module.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;
import com.zentevio.qdmetro.module.route.logic.RouteStationSearchRepository;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class RoutePlanningTest {

    @Rule
    public final Backend backend = new Backend();

    private FragmentActivity host;
    private LineDiagramFragment fragment;

    /** The route tab of a signed-in rider, with the server's function icons and saved home address. */
    @Before
    public void openRouteTab() throws Exception {
        // Signed in before the fragment is created, so the tab loads the signed-in rider's icons
        // and home address.
        Screen.logIn();
        backend.reply("/ngstatic/travel/indexIcons", "{\"respcod\":\"01\",\"data\":{"
                + "\"appIcons\":[{\"name\":\"购票\",\"moduleId\":\"10\"},{\"name\":\"车站\",\"moduleId\":\"2\"}],"
                + "\"homeInfo\":{\"latitude\":\"36.10\",\"longitude\":\"120.40\",\"id\":\"p1\",\"title\":\"我家小区\"}}}");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new LineDiagramFragment();
        // commitNow attaches the fragment synchronously, so its views and first requests exist
        // before the next line waits on them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screen.shown(host, "我家小区");
    }

    /** Line diagram tab: the diagram page gets the station bridge; a start picked on it and the saved home as end start the route search; the diagram view lists the function icons. */
    @Test
    public void diagramPickAndSearch() throws Exception {
        WebView web = host.findViewById(R.id.web_view);
        // Only the end of the loaded address is checked, so the test does not depend on the base
        // the app puts in front of it.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/route-map/html/line.html"));
        // The page talks to the app through a JavaScript interface registered under this name; the
        // test calls it directly, as the page would.
        Object bridge = shadowOf(web).getJavascriptInterface("SelectStation");
        assertNotNull(bridge);
        Method pickStart = bridge.getClass().getMethod("selectStartStation", String.class);
        // setAccessible lets the reflective call go through even when the bridge's class is not
        // public.
        pickStart.setAccessible(true);
        // The name inside the JSON is what ends up as the start field's text.
        pickStart.invoke(bridge, "{\"sId\":201,\"name\":\"五四广场\",\"xls\":36.06,\"yls\":120.38}");
        assertEquals("五四广场", ((TextView) host.findViewById(R.id.tv_start_station)).getText().toString());
        // The home shortcut fills the end field from homeInfo in the @Before reply.
        host.findViewById(R.id.ll_home).performClick();
        assertEquals("我家小区", ((TextView) host.findViewById(R.id.tv_end_station)).getText().toString());

        host.findViewById(R.id.btn_search).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(RouteSearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The end position travels to the results screen as a parcelable extra named end_pos.
        assertEquals("我家小区", ((PositionSelectBean) search.getParcelableExtra("end_pos")).getTitle());

        // The switcher flips from the diagram to the icon view; the two expected items are the two
        // appIcons from the @Before reply, shown once the view becomes visible.
        host.findViewById(R.id.tv_switcher).performClick();
        RecyclerView funcs = host.findViewById(R.id.rv_funcs);
        Screen.until(() -> funcs.getVisibility() == View.VISIBLE && funcs.getAdapter().getItemCount() == 2);
    }

    /** Place search from the map's end field lists every saved place above the clear row and returns the saved home; common addresses save a picked company place and clear both after confirming. */
    @Test
    public void placeSearchAndCommonAddresses() throws Exception {
        // Two places are saved through the repository before the search opens, so the search
        // screen lists them as history.
        for (String place : new String[]{"栈桥", "台东"}) {
            RouteSearchPoiBean saved = new RouteSearchPoiBean();
            saved.setTitle(place);
            new RouteStationSearchRepository().saveSearchBean(saved);
        }
        host.findViewById(R.id.tv_end_station).performClick();
        // The end field starts the place search for a result; the IntentForResult is kept so its
        // answer can be routed back.
        ShadowActivity.IntentForResult poi = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(RoutePoiSearchActivity.class.getName(), poi.intent.getComponent().getClassName());
        // The search screen is built from the exact intent the tab sent, so any extras on it
        // arrive too.
        RoutePoiSearchActivity search = Robolectric.buildActivity(RoutePoiSearchActivity.class, poi.intent).setup().get();
        Screen.shown(search, "栈桥");
        Screen.shown(search, "台东");
        Screen.shown(search, "清除历史记录");
        // Choosing home ends the search with a result, which is then handed to the tab as its
        // RESULT_OK answer.
        search.findViewById(R.id.ll_home).performClick();
        assertTrue(search.isFinishing());
        shadowOf(host).receiveResult(poi.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("我家小区", ((TextView) host.findViewById(R.id.tv_end_station)).getText().toString());

        // Replies for saving one address and for clearing all of them, registered before the
        // address screen can send either.
        backend.reply("/ngstatic/travel/update", "{\"respcod\":\"01\",\"data\":{}}");
        backend.reply("/ngstatic/travel/deleteAll", "{\"respcod\":\"01\",\"data\":{}}");
        host.findViewById(R.id.iv_address_edit).performClick();
        CommonAddressActivity addresses = Robolectric.buildActivity(CommonAddressActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView company = addresses.findViewById(R.id.tv_company);
        assertEquals("暂无公司地址", company.getText().toString());
        addresses.findViewById(R.id.ll_company).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(addresses).getNextStartedActivityForResult();
        assertEquals(CommonAddressSearchActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The default of true makes the check fail unless the extra is present and false.
        assertEquals(false, pick.intent.getBooleanExtra("search_type", true));
        shadowOf(addresses).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("result", PositionSelectBean.convert("软件园", 36.12, 120.45)));
        Screen.until(() -> "软件园".equals(company.getText().toString()));
        // The company save goes out as an update request whose body carries type=2; any request in
        // the log may match.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/travel/update") && r.body.contains("type=2")));

        // Pending main-thread work from the save runs first, so nothing left over from it runs
        // after the clear.
        shadowOf(Looper.getMainLooper()).idle();
        addresses.findViewById(R.id.tv_clear).performClick();
        // Clearing needs a confirmation; the latest dialog's confirm button sends the clear, after
        // which both labels fall back to their empty texts.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screen.until(() -> "暂无公司地址".equals(company.getText().toString()));
        assertEquals("暂无家庭地址", ((TextView) addresses.findViewById(R.id.tv_home)).getText().toString());
    }
}
