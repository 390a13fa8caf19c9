/*
 * Drives the task sign screen from a scanned link through sign-in and sign-out against canned
 * backend replies, then checks the sign-in records screen. Every endpoint the flow calls is given
 * a reply before the rider signs in and the screen starts. Each check waits on visible text.
 */
package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import yedemo.ToastUtils;

/** A volunteer's task sign-in and sign-out from a scanned code, then the sign-in records. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class SignInTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    @Test
    public void signInSignOutAndRecords() throws Exception {
        // One timestamp serves both sign replies and the record, so each expected line is built
        // with the same ToastUtils formatter the screens use rather than a fixed date string.
        long at = 1500000000000L;
        // The status reply starts with neither sign-in nor sign-out done.
        screens.ok("/android/task_sign_status", "{\"signIn\":false,\"signOut\":false,\"taskTitle\":\"站厅巡查\"}");
        screens.ok("/android/task_sign_in", "{\"location\":\"五四广场站\",\"timestamp\":" + at + "}");
        screens.ok("/android/task_sign_out", "{\"location\":\"五四广场站\",\"timestamp\":" + at + "}");
        screens.ok("/android/query_user_sign_record", "{\"list\":[{\"createDate\":" + at + "}]}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Intent scanned = new Intent();
        // The task id k2 rides in the scanned link's query and must reach the sign-in request.
        scanned.putExtra("resultString", "http://site.transit.example/task?id=k2");
        Activity sign = OldScreens.start(SignActivity.class, scanned);
        OldScreens.shown(sign, "站厅巡查");
        sign.findViewById(R.id.sign_in_txt).performClick();
        OldScreens.shown(sign, "签到时间：" + ToastUtils.formatTime(at));
        sign.findViewById(R.id.sign_out_txt).performClick();
        OldScreens.shown(sign, "签退时间：" + ToastUtils.formatTime(at));
        assertTrue(screens.sent("/android/task_sign_in").contains("k2"));

        Activity records = OldScreens.start(UserSignRecordActivity.class, new Intent());
        OldScreens.shown(records, ToastUtils.formatDate(at));
    }
}
