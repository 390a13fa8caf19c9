/*
 * Hosts the home fragment against canned home and notice replies. The tests wait for the list to
 * fill, then check rows by text, scrolling where needed. One test also checks that the messages
 * bell opens log-in while signed out. The other shows that a reply holding only recommendations
 * still fills the list.
 */
package com.zentevio.qdmetro.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public final Backend backend = new Backend();

    /** Home page: the home reply fills the list (functions, nearby station), then the urgent notices show;
     *  the messages bell asks a signed-out rider to log in first. */
    @Test
    public void loadsHomeAndGuardsMessages() throws Exception {
        // The user is cleared so that the bell click at the end hits the log-in guard.
        Global.clearUserInfo();
        // The home reply carries two icons, an empty ads object and a nearby station. The notices
        // reply carries one urgent title.
        backend.reply("/ngstatic/static/fourthIndex", "{\"respcod\":\"01\",\"data\":{"
                + "\"appIcons\":[{\"name\":\"车站\",\"moduleId\":\"2\"},{\"name\":\"全部\",\"moduleId\":\"999\"}],\"ads\":{},"
                + "\"nearByStation\":{\"stationName\":\"五四广场\",\"stationTimeUrl\":\"http://h5.example/time\"}}}");
        backend.reply("/ngstatic/static/newExigence", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"title\":\"暴雨期间部分出入口关闭\"}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Waiting for items alone is not enough. The second condition waits for a further ngstatic
        // request besides the home one, such as the notices request, so the notice text can be
        // asserted.
        Screen.until(() -> list.getAdapter().getItemCount() > 0
                && backend.requests().stream().anyMatch(r -> !r.path.endsWith("/fourthIndex") && r.path.contains("ngstatic")));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/fourthIndex")));
        Screen.shown(host, "车站");
        Screen.shown(host, "暴雨期间部分出入口关闭");
        // RecyclerView only binds rows near the visible area, so the list is scrolled to position
        // 3 before the nearby-station row is looked up.
        list.scrollToPosition(3);
        Screen.shown(host, "五四广场");

        fragment.getView().findViewById(R.id.iv_notice).performClick();
        // The log-in screen is read with getNextStartedActivity, so the bell starts it as a plain
        // start.
        assertEquals(NewLoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** A home reply with recommendations shows them in the last row. */
    @Test
    public void showsRecommendations() throws Exception {
        backend.reply("/ngstatic/static/fourthIndex", "{\"respcod\":\"01\",\"data\":{"
                + "\"recommend\":[{\"title\":\"海洋节\",\"subTitle\":\"八月开幕\"}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        Screen.until(() -> list.getAdapter().getItemCount() > 0);
        // Position 5 is the last row, where the recommendations are shown.
        list.scrollToPosition(5);
        Screen.shown(host, "海洋节");
    }
}
