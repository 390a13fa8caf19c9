/*
 * Drives the signed-in user centre through Robolectric, with the OldScreens rule serving a reply
 * for each backend path. The tests check that the profile nickname shows, that each entry opens a
 * screen showing its reply's row, and that the sign button leads to the credit list. They also
 * check which page a load-more asks for after a refused reply, and that an edited nickname is sent
 * and reported back. Each test sets its replies first, then signs in, then starts a screen,
 * because the first shown() check depends on data fetched as the screen opens.
 */
package com.zentevio.qdmetro.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;
import com.zentevio.qdmetro.view.activity.AccountSettingActivity;
import com.zentevio.qdmetro.view.activity.MainActivity;
import com.zentevio.qdmetro.view.activity.MyActivity;
import com.zentevio.qdmetro.view.activity.MyCreditActivity;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The user centre opens the rider's collections, messages, events and credits, each with its list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class UserCenterFragmentTest {
    /**
     * The rule keeps the replies per path and what was sent to each path; sent() is read back as a
     * JSON body holding a parameter object.
     */
    @Rule
    public final OldScreens screens = new OldScreens();

    /**
     * One signed-in run covers the collection, message, event and credit entries; all six replies
     * are set up front, so every screen opened later finds its list filled.
     */
    @Test
    public void collectionsMessagesEventsAndCredits() throws Exception {
        screens.ok("/android/query_profile", "{\"nickName\":\"乘客甲\",\"phone\":\"13800000000\"}");
        screens.ok("/android/query_user_favorite", "{\"list\":[{\"title\":\"收藏的换乘攻略\",\"createDate\":0}]}");
        screens.ok("/android/query_user_message", "{\"list\":[{\"title\":\"线路调整通知\",\"content\":\"2号线延长运营\"}]}");
        screens.ok("/android/query_user_activity", "{\"list\":[{\"title\":\"地铁开放日\",\"layout\":\"1\"}]}");
        // The sign path is answered with no body; what follows only needs the credit screen to
        // open after it.
        screens.ok("/android/user_sign", null);
        screens.ok("/android/query_user_credit", "{\"list\":[{\"title\":\"每日签到\",\"credit\":5,\"currentCreditSum\":250}]}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Activity main = OldScreens.start(MainActivity.class, new Intent());
        // tab3_View switches the main screen to the user centre, where the profile reply's
        // nickName must appear before any entry is clicked.
        main.findViewById(R.id.tab3_View).performClick();
        OldScreens.shown(main, "乘客甲");

        // Each open() clicks an entry on the main screen and returns the screen that click
        // started; shown() then looks for the single row from that path's reply.
        OldScreens.shown(OldScreens.open(main, main.findViewById(R.id.mycollection_rl)), "收藏的换乘攻略");
        // For messages, the row's content field rather than its title is the text checked.
        OldScreens.shown(OldScreens.open(main, main.findViewById(R.id.tab4)), "2号线延长运营");
        OldScreens.shown(OldScreens.open(main, main.findViewById(R.id.myactivity_rl)), "地铁开放日");

        main.findViewById(R.id.usercenter_sign).performClick();
        // The credit screen starts only after the sign request is answered, so the test waits
        // until a start is queued before taking it with next().
        OldScreens.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity credits = OldScreens.next(main);
        assertEquals(MyCreditActivity.class, credits.getClass());
        OldScreens.shown(credits, "每日签到");
        // The reply's credit of 5 is shown with a plus sign.
        OldScreens.shown(credits, "+5");
    }

    @Test
    public void eventsLoadMoreAfterARefusedPage() throws Exception {
        // tenRows builds each row from its index; the row with index 0 is what shown() waits for
        // below.
        String page = OldScreens.tenRows(i -> "{\"title\":\"活动" + i + "\",\"layout\":\"1\"}");
        screens.ok("/android/query_user_activity", "{\"list\":" + page + "}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Activity events = OldScreens.start(MyActivity.class, new Intent());
        OldScreens.shown(events, "活动0");
        // The events screen's list sits under the sign_record_recyclerview id.
        LoadMoreRecyclerView rows = events.findViewById(R.id.sign_record_recyclerview);

        screens.refused("/android/query_user_activity", "系统繁忙");
        // After the first page loads, the same path is switched to a refusal, so the load-more
        // triggered here fails; the request recorded for events must then carry page 1.
        screens.loadMoreAfterFailure(rows, "/android/query_user_activity");
        assertEquals(1, new JSONObject(screens.sent("/android/query_user_activity")).getJSONObject("parameter").getInt("page"));
    }

    @Test
    public void nicknameIsSaved() throws Exception {
        screens.ok("/android/query_profile", "{\"nickName\":\"乘客甲\",\"phone\":\"13800000000\"}");
        screens.ok("/android/update_profile", null);
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Activity main = OldScreens.start(MainActivity.class, new Intent());
        main.findViewById(R.id.tab3_View).performClick();
        OldScreens.shown(main, "乘客甲");
        // change_rl opens account settings, whose name field is filled from the profile reply.
        Activity account = OldScreens.open(main, main.findViewById(R.id.change_rl));
        assertEquals(AccountSettingActivity.class, account.getClass());
        EditText name = account.findViewById(R.id.setting_edit_name);
        assertEquals("乘客甲", name.getText().toString());
        name.setText("乘客乙");
        // The action bar's right button saves; the screen finishes only after update_profile is
        // answered, with result code 1, and the request carries the new nickName.
        account.findViewById(R.id.lay_actionbar_right).performClick();
        OldScreens.until(account::isFinishing);
        assertEquals(1, shadowOf(account).getResultCode());
        assertEquals("乘客乙", new JSONObject(screens.sent("/android/update_profile")).getJSONObject("parameter").getString("nickName"));
    }
}
