/*
 * Checks the passenger-services hub and the lost-and-found list. The first test opens each hub
 * button in turn and waits for text from the canned replies. The second test asks for more lost
 * items after an unreadable reply and then searches again. One convenience reply feeds both the
 * travel guide and the common questions, so both waits look for the same title.
 */
package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Passenger services: the travel guide, ticket information, common questions and lost and found. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class PassengersAcivityTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    @Test
    public void guideTicketInfoQuestionsAndLostItems() throws Exception {
        screens.ok("/android/convenience", "{\"list\":[{\"id\":\"g1\",\"code\":\"c1\",\"title\":\"换乘指南\",\"module\":{\"name\":\"车票介绍\"}}]}");
        screens.ok("/android/lost", "{\"list\":[{\"id\":\"l1\",\"title\":\"黑色钱包\",\"address\":\"青岛站\"}]}");
        screens.ok("/android/lost_detail", "{\"lost\":{\"name\":\"黑色钱包\",\"storage\":\"青岛站服务台\"}}");
        Activity passengers = OldScreens.start(PassengersAcivity.class, new Intent());

        OldScreens.shown(OldScreens.open(passengers, passengers.findViewById(R.id.passenger_btn_travelguide)), "换乘指南");
        OldScreens.shown(OldScreens.open(passengers, passengers.findViewById(R.id.passenger_btn_question)), "换乘指南");

        // The ticket-kind icon is tapped on every retry until an activity start is queued.
        // peekNextStartedActivity leaves the intent in place so that next can take it.
        Activity ticketInfo = OldScreens.open(passengers, passengers.findViewById(R.id.passenger_btn_ticket));
        OldScreens.until(() -> {
            ticketInfo.findViewById(R.id.passenger_icon_ticketkind).performClick();
            return shadowOf(ticketInfo).peekNextStartedActivity() != null;
        });
        Activity page = OldScreens.next(ticketInfo);
        assertEquals(InfoDetailActivity.class, page.getClass());
        // The detail page's strUrl must end with the item's code, c1, appended to a fixed base
        // address.
        assertEquals("http://site.transit.example/view/c1", page.getIntent().getStringExtra("strUrl"));

        Activity lost = OldScreens.open(passengers, passengers.findViewById(R.id.passenger_btn_missing));
        OldScreens.shown(lost, "黑色钱包");
        // relative_bg is the first row's background, so this click opens that item's detail. The
        // storage text shown there comes from the lost_detail reply.
        Activity item = OldScreens.open(lost, lost.findViewById(R.id.relative_bg));
        OldScreens.shown(item, "青岛站服务台");
    }

    /** After a failed request the lost list can still ask for the next page, and a failed search shows no old rows. */
    @Test
    public void lostItemsAfterFailedRequests() throws Exception {
        String page = OldScreens.tenRows(i -> "{\"id\":\"l" + i + "\",\"title\":\"钱包" + i + "\"}");
        screens.ok("/android/lost", "{\"list\":" + page + "}");
        Activity lost = OldScreens.start(LostActivity.class, new Intent());
        OldScreens.shown(lost, "钱包0");

        // After the first full page, the endpoint answers with a body that is not JSON, so the
        // next-page request fails. loadMoreAfterFailure then checks that the list can still ask
        // again.
        screens.reply("/android/lost", "unreadable");
        LoadMoreRecyclerView list = lost.findViewById(R.id.custom_recyclerview);
        screens.loadMoreAfterFailure(list, "/android/lost");

        // The search restarts from page 0. With the same unreadable reply, the old rows must be
        // cleared rather than left on screen.
        lost.findViewById(R.id.lost_btn_search).performClick();
        OldScreens.until(() -> screens.sent("/android/lost").contains("\"page\":0"));
        OldScreens.until(() -> OldScreens.find(lost.getWindow().getDecorView(), "钱包0") == null);
    }
}
