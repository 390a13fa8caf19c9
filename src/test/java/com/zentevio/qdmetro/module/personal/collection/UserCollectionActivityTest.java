/*
 * Checks the favourites list. The saved news from the server fill a RecyclerView and the
 * empty-state view stays hidden. The delete button in a row's swipe menu sends an un-favourite
 * request and drops that row. Requests are read by index: 0 is the list load and 1 is the delete.
 */
package com.zentevio.qdmetro.module.personal.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserCollectionActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    /** Favourites: the saved news are listed; deleting one removes it on the server and from the list. */
    @Test
    public void favourites() throws Exception {
        backend.reply("/ngcustomer/user/getUserFavorite", "{\"respcod\":\"01\",\"data\":["
                + "{\"id\":\"n1\",\"title\":\"新线开通\"},{\"id\":\"n2\",\"title\":\"运营时间调整\"}]}");
        // The un-favourite reply is registered up front because the delete tap sends it with no
        // further setup.
        backend.reply("/ngcustomer/user/favorite", "{\"respcod\":\"01\",\"respmsg\":\"已取消收藏\",\"data\":{\"status\":false}}");
        UserCollectionActivity activity = Robolectric.buildActivity(UserCollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both counts are awaited because the adapter can hold two items before the RecyclerView
        // has laid out two child views, and getChildAt(0) below needs a laid-out row.
        Screen.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_item).getVisibility());

        // The clock is moved a second ahead so that the tap does not land at the same instant the
        // screen was set up.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The delete button sits in the row's right-hand swipe menu; a direct click reaches it
        // without a swipe.
        list.getChildAt(0).findViewById(R.id.smMenuViewRight).performClick();
        Screen.until(() -> list.getAdapter().getItemCount() == 1);
        // The first row's id, n1, must be the one sent, which shows that the delete targets the
        // tapped row.
        assertTrue(backend.requests().get(1).body, backend.requests().get(1).body.contains("articleId=n1"));
    }
}
