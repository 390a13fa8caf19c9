/*
 * Serves a classify reply with two categories and checks the all-functions list. There should be
 * one row per category, holding a nested tile list. Clicking the first tile should open the screen
 * routed for its module id.
 */
package com.zentevio.qdmetro.module.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.station.StationActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionAllActivityTest {

    @Rule
    public final Backend backend = new Backend();

    /** All functions: each category from the server shows its title and its function tiles; a tile opens its screen. */
    @Test
    public void showsCategories() throws Exception {
        // Two categories: "出行" with two tiles (module ids "2" and "39") and "资讯" with one. That
        // gives two outer rows and two tiles in the first row.
        backend.reply("/ngstatic/static/classifyIcon", "{\"respcod\":\"01\",\"data\":["
                + "{\"typeTitle\":\"出行\",\"icons\":[{\"name\":\"车站\",\"moduleId\":\"2\"},{\"name\":\"时刻\",\"moduleId\":\"39\"}]},"
                + "{\"typeTitle\":\"资讯\",\"icons\":[{\"name\":\"新闻\",\"moduleId\":\"3\"}]}]}");
        FunctionAllActivity activity = Robolectric.buildActivity(FunctionAllActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Screen.until(() -> list.getChildCount() == 2);
        assertEquals("出行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The tile list inside a row uses the same view id as the outer list, so it is found from
        // the row view and not from the activity.
        RecyclerView tiles = list.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(2, tiles.getAdapter().getItemCount());
        Screen.shown(activity, "时刻");
        // The first tile has module id "2", which opens the station screen, the same route as menu
        // code "2" in the switcher test.
        tiles.getChildAt(0).performClick();
        assertEquals(StationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
