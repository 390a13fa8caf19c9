/*
 * Drives the news and life circle tabs of the main screen: a document's detail with thumb-up,
 * favourite and comment, the life circle's submodule grid and event sign-up, the carousel banner
 * and a failing load-more. A helper signs in, starts the main screen and taps a tab. Each test
 * then walks the screens through taps and waits on shown text, toasts or request counts. When an
 * endpoint's reply is set again, later requests are expected to get the new one.
 */
package com.zentevio.qdmetro.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;
import com.zentevio.qdmetro.view.activity.ActivityApply;
import com.zentevio.qdmetro.view.activity.InfoDetailActivity;
import com.zentevio.qdmetro.view.activity.MainActivity;
import com.zentevio.qdmetro.view.activity.MetroActivity;
import com.zentevio.qdmetro.view.activity.MetroFuctionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The news tab's document detail (thumb-up, favourite, comment); the life circle's submodules and an event's sign-up. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class NewsAndLifeTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    private Activity mainOnTab(int tab) {
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Activity main = OldScreens.start(MainActivity.class, new Intent());
        main.findViewById(tab).performClick();
        return main;
    }

    @Test
    public void documentThumbUpFavouriteAndComment() throws Exception {
        screens.ok("/android/modules", "{\"documents\":[{\"id\":\"d9\",\"code\":\"c9\",\"title\":\"新线开通\",\"layout\":\"1\"}]}");
        screens.ok("/android/document", "{\"title\":\"新线开通\",\"allow_reply\":true}");
        screens.reply("/android/thumbup", "{\"code\":\"200\",\"message\":\"点赞成功\"}");
        screens.reply("/android/favorite", "{\"code\":\"200\",\"message\":\"收藏成功\"}");
        screens.reply("/android/reply", "{\"code\":\"200\",\"message\":\"留言成功\"}");
        Activity main = mainOnTab(R.id.tab1_View);
        OldScreens.shown(main, "新线开通");
        View row = OldScreens.shownView(main, R.id.relative_bg);
        Activity detail = OldScreens.open(main, row);
        assertEquals(InfoDetailActivity.class, detail.getClass());
        // The detail screen fetches the document with the tapped row's id d9.
        OldScreens.until(() -> screens.asked("/android/document"));
        assertTrue(screens.sent("/android/document").contains("d9"));

        // Thumb-up and favourite are each confirmed by a toast carrying the message from their
        // reply.
        detail.findViewById(R.id.info_txt_zan).performClick();
        OldScreens.until(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.info_txt_collect).performClick();
        OldScreens.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // The message button brings up the comment field; sending clears the field, which marks
        // the reply as done.
        detail.findViewById(R.id.info_txt_message).performClick();
        EditText comment = detail.findViewById(R.id.info_edit_message);
        comment.setText("希望加密班次");
        detail.findViewById(R.id.info_detail_message).performClick();
        OldScreens.until(() -> comment.getText().length() == 0);
        assertTrue(screens.sent("/android/reply").contains("希望加密班次"));
    }

    @Test
    public void lifeCircleSubmodules() throws Exception {
        // Two submodules give the grid two cells: position 0 opens the first as a list of
        // documents, and position 1 opens the event list from activities.
        screens.ok("/android/modules", "{\"submodules\":[{\"name\":\"美食\",\"id\":\"7\"},{\"name\":\"活动报名\",\"id\":\"8\"}],"
                + "\"documents\":[{\"title\":\"站旁小吃\",\"layout\":\"1\"}]}");
        screens.ok("/android/activities", "{\"list\":[{\"title\":\"亲子乘车日\",\"layout\":\"1\"}]}");
        Activity main = mainOnTab(R.id.tab2_View);
        OldScreens.shown(main, "活动报名");
        AdapterView<?> grid = OldScreens.shownView(main, R.id.custom_gridview);
        grid.performItemClick(null, 0, 0);
        Activity food = OldScreens.next(main);
        assertEquals(MetroFuctionActivity.class, food.getClass());
        OldScreens.shown(food, "站旁小吃");
        grid.performItemClick(null, 1, 1);
        Activity events = OldScreens.next(main);
        assertEquals(MetroActivity.class, events.getClass());
        OldScreens.shown(events, "亲子乘车日");

        screens.ok("/android/enroll_activity", null);
        Intent fromPage = new Intent();
        fromPage.putExtra("query", "e8");
        // The event id e8 comes in the query extra and has to reach the enroll request along with
        // the filled fields.
        Activity apply = OldScreens.start(ActivityApply.class, fromPage);
        ((EditText) apply.findViewById(R.id.apply_commit_name)).setText("王小明");
        ((EditText) apply.findViewById(R.id.apply_commit_phone)).setText("13800000000");
        ((EditText) apply.findViewById(R.id.apply_commit_describe)).setText("2");
        apply.findViewById(R.id.apply_btn_commit).performClick();
        OldScreens.until(apply::isFinishing);
        assertTrue(screens.sent("/android/enroll_activity").contains("e8"));
    }

    /**
     * Two carousels, and only the second has an image; the banner leaves out the imageless c0, so
     * its first slide is c1 with document m1.
     */
    private static final String CAROUSELS = "\"carousels\":[{\"code\":\"c0\",\"type\":\"1\",\"document\":{\"id\":\"m0\"}},"
            + "{\"code\":\"c1\",\"type\":\"1\",\"image\":\"http://img.transit.example/c1.png\",\"document\":{\"id\":\"m1\"}}]";

    private static String tenOf(String title) {
        // Rows are titled with the given text plus their index, so the last row checked is the
        // title followed by 9.
        return OldScreens.tenRows(i -> "{\"title\":\"" + title + i + "\",\"layout\":\"1\"}");
    }

    /** A carousel without an image is not in the banner, so the tapped slide opens its own carousel (news and life circle). */
    @Test
    public void bannerOpensTheTappedCarousel() throws Exception {
        screens.ok("/android/modules", "{" + CAROUSELS + ",\"documents\":[{\"title\":\"资讯一\",\"layout\":\"1\"}],"
                + "\"recommends\":[{\"title\":\"生活一\",\"layout\":\"1\"}]}");
        Activity main = mainOnTab(R.id.tab1_View);
        OldScreens.shown(main, "资讯一");
        // Both tabs run the same banner check in turn; the second tab reads the recommends list.
        for (int tab : new int[] {R.id.tab1_View, R.id.tab2_View}) {
            main.findViewById(tab).performClick();
            OldScreens.shown(main, tab == R.id.tab1_View ? "资讯一" : "生活一");
            ViewGroup pager = (ViewGroup) ((ViewGroup) OldScreens.shownView(main, R.id.banner)).getChildAt(0);
            // Slide 0 is c1, so the detail must get c1's view URL and message id m1, not c0's.
            pager.getChildAt(0).performClick();
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertTrue(detail.getStringExtra("strUrl"), detail.getStringExtra("strUrl").endsWith("/view/c1"));
            assertEquals("m1", detail.getStringExtra("messageId"));
        }
    }

    /** A load-more that fails on the network can be tapped again and asks for the page again (news and life circle). */
    @Test
    public void failedLoadMoreCanBeAskedAgain() throws Exception {
        // Full pages for both lists, so each shows a load-more footer.
        String full = "{\"documents\":" + tenOf("资讯") + ",\"recommends\":" + tenOf("生活") + "}";
        screens.ok("/android/modules", full);
        Activity main = mainOnTab(R.id.tab1_View);
        for (int tab : new int[] {R.id.tab1_View, R.id.tab2_View}) {
            // The reply is set back to the full page before each tab, since the previous pass left
            // a failing one.
            screens.ok("/android/modules", full);
            main.findViewById(tab).performClick();
            OldScreens.shown(main, tab == R.id.tab1_View ? "资讯9" : "生活9");
            // A non-JSON gateway page makes the next load-more fail.
            screens.reply("/android/modules", "<html>502 Bad Gateway</html>");
            long asked = screens.count("/android/modules");
            // Each footer tap must send exactly one more modules request, and the second tap comes
            // after the first has failed.
            OldScreens.tapFooter(main);
            OldScreens.until(() -> screens.count("/android/modules") == asked + 1);
            OldScreens.tapFooter(main);
            OldScreens.until(() -> screens.count("/android/modules") == asked + 2);
            // The retry asks for page 1 again instead of moving past the failed page.
            assertTrue(screens.sent("/android/modules").contains("\"page\":1"));
        }
    }
}
