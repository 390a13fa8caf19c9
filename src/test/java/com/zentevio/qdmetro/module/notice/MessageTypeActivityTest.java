/*
 * Exercises the signed-in message screens against canned replies. It covers the message-type
 * screen, one type's message list opened from it, and the announcement list. Screen.logIn runs
 * before each signed-in screen is built, and the Rx rule is applied alongside the backend.
 */
package com.zentevio.qdmetro.module.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.WebActivity;
import com.zentevio.qdmetro.module.notice.logic.NoticeListActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.RxTrampoline;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTypeActivityTest {

    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final RxTrampoline rx = new RxTrampoline();

    /** Messages: unread types show "mark all read"; tapping it sends read-all and reloads the types. */
    @Test
    public void markAllRead() throws Exception {
        Screen.logIn();
        // The type reply flags unread in two places, the summary's needRead and the type's own
        // needRead, with two messages in the type.
        backend.reply("/ngmessage/metroMail/general", "{\"respcod\":\"01\",\"data\":{\"read\":false,\"needRead\":true,"
                + "\"messageData\":[{\"typeName\":\"系统消息\",\"typeId\":\"1\",\"needRead\":true,\"messageNum\":2}]}}");
        backend.reply("/ngstatic/message/readAll", "{\"respcod\":\"01\",\"data\":{}}");
        MessageTypeActivity activity = Robolectric.buildActivity(MessageTypeActivity.class).setup().get();
        View readAll = activity.findViewById(R.id.tv_right);
        // The read-all button appears only after the unread summary has loaded.
        Screen.until(() -> readAll.getVisibility() == View.VISIBLE);
        Screen.shown(activity, "系统消息");

        readAll.performClick();
        // The tap sends read-all and then loads the types again. Waiting for two general requests
        // covers the reload.
        Screen.until(() -> backend.requests().stream().filter(r -> r.path.endsWith("/general")).count() == 2);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/message/readAll")));
        // The button stays visible because the same canned reply, still unread, answers the
        // reload.
        assertEquals(View.VISIBLE, readAll.getVisibility());
    }

    /** A type's messages, opened from its row: an unread first message marks the type read (reported on leaving); "more" opens its page. */
    @Test
    public void listMarksRead() throws Exception {
        Screen.logIn();
        // This type reply carries no unread flags. The unread state comes from the first message
        // in the list reply, which has read false.
        backend.reply("/ngmessage/metroMail/general", "{\"respcod\":\"01\",\"data\":{\"messageData\":[{\"typeName\":\"退款通知\",\"typeId\":\"3\"}]}}");
        backend.reply("/ngmessage/metroMail/list", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"read\":false,\"title\":\"退款到账\","
                + "\"content\":\"2元已退回\",\"mailJumpVo\":{\"type\":\"1\",\"url\":\"http://h5.example/refund\"}}]}}");
        backend.reply("/ngmessage/metroMail/read", "{\"respcod\":\"01\",\"data\":{}}");
        MessageTypeActivity types = Robolectric.buildActivity(MessageTypeActivity.class).setup().get();
        Screen.shown(types, "退款通知");
        RecyclerView rows = types.findViewById(R.id.recycler_view);
        // The tap goes to the row's inner type layout, which opens the list for a result so
        // leaving it can report back.
        rows.getChildAt(0).findViewById(R.id.layout_type).performClick();
        Intent open = shadowOf(types).getNextStartedActivityForResult().intent;

        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
        Screen.shown(list, "2元已退回");
        // Opening the list with an unread first message must send a read request for type 3, the
        // typeId of the row.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/metroMail/read") && r.body.contains("type=3")));
        // Drains posted work so the list rows are bound before more is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screen.shown(list, "更多").performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h5.example/refund", web.getStringExtra("url"));
        list.onBackPressed();
        // Leaving the list after marking read must give RESULT_OK back to the type screen.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    /** Announcements (opened from the user tab): the list shows each notice; tapping one with a link opens it. */
    @Test
    public void noticeList() throws Exception {
        backend.reply("/ngstatic/static/historyExigence", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"title\":\"临时停运\","
                + "\"content\":\"\",\"mailJumpVo\":{\"url\":\"http://h5.example/notice\"}}]}}");
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        Screen.shown(notices, "临时停运");
        // A notice with empty content shows this fixed placeholder text instead.
        Screen.shown(notices, "[图片][图片]");
        // findViewById returns the first match, so the tap lands on the only notice's row.
        notices.findViewById(R.id.view_root).performClick();
        assertEquals("http://h5.example/notice", shadowOf(notices).getNextStartedActivity().getStringExtra("url"));
    }
}
