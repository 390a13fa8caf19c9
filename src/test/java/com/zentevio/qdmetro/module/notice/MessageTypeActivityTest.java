package com.zentevio.qdmetro.module.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.testing.Backend;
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

    /** Messages: unread types show "mark all read"; tapping it sends read-all and reloads the types. */
    @Test
    public void markAllRead() throws Exception {
        Screen.logIn();
        backend.reply("/ngmessage/metroMail/general", "{\"respcod\":\"01\",\"data\":{\"read\":false,\"needRead\":true,"
                + "\"messageData\":[{\"typeName\":\"系统消息\",\"typeId\":\"1\",\"needRead\":true,\"messageNum\":2}]}}");
        backend.reply("/ngstatic/message/readAll", "{\"respcod\":\"01\",\"data\":{}}");
        MessageTypeActivity activity = Robolectric.buildActivity(MessageTypeActivity.class).setup().get();
        View readAll = activity.findViewById(R.id.tv_right);
        Screen.until(() -> readAll.getVisibility() == View.VISIBLE);
        Screen.shown(activity, "系统消息");

        readAll.performClick();
        Screen.until(() -> backend.requests().stream().filter(r -> r.path.endsWith("/general")).count() == 2);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/message/readAll")));
        assertEquals(View.VISIBLE, readAll.getVisibility());
    }
}
