/*
 * Covers the volunteer hub and the screens it opens: enrolling in an open task, the volunteer's
 * own tasks with their sign-ins, the service summary, and list refreshes the backend refuses. A
 * @Before step signs in, stores the volunteer flag and starts the hub. Each test begins from that
 * hub, opens further screens from its buttons and waits on shown text after each step.
 */
package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import yedemo.PreferenceUtils;
import yedemo.ToastUtils;

/** The volunteer hub: open tasks and enrolling, the volunteer's own tasks and their sign-ins, the service summary. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class VolunteersTest {
    @Rule
    public final OldScreens screens = new OldScreens();
    private Activity hub;

    @Before
    public void volunteerHub() {
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        // The flag is stored before the hub starts, so it is already in preferences when the hub
        // is created.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "metro_volunteer", true);
        hub = OldScreens.start(VolunteersActivity.class, new Intent());
    }

    @Test
    public void openTaskIsEnrolled() throws Exception {
        screens.ok("/android/tasks", "{\"list\":[{\"id\":\"k1\",\"title\":\"早高峰引导\",\"content\":\"五四广场站\",\"createDate\":0}]}");
        screens.ok("/android/view_task", "{\"task\":{\"id\":\"k1\",\"title\":\"早高峰引导\",\"location\":\"A口\",\"beginDate\":0}}");
        // Enrolling needs no payload; the test checks only the button label and the sent task id.
        screens.ok("/android/enroll_task", null);
        Activity tasks = OldScreens.open(hub, hub.findViewById(R.id.volunteer_btn_rwjs));
        OldScreens.shown(tasks, "早高峰引导");
        Activity detail = OldScreens.open(tasks, tasks.findViewById(R.id.relative_bg));
        assertEquals(TaskDetailActivity.class, detail.getClass());
        OldScreens.shown(detail, "A口");
        detail.findViewById(R.id.problem_btn_commit).performClick();
        // The commit button's label changing is the sign that the enroll reply was handled.
        OldScreens.until(() -> "审核中".equals(((Button) detail.findViewById(R.id.problem_btn_commit)).getText().toString()));
        assertTrue(screens.sent("/android/enroll_task").contains("k1"));
    }

    @Test
    public void myTaskSignInsAndSummary() throws Exception {
        screens.ok("/android/my_task", "{\"list\":[{\"task\":{\"id\":\"k2\",\"title\":\"站厅巡查\",\"createDate\":0}}]}");
        // The completed-task list is empty, so the row tapped below is the k2 task.
        screens.ok("/android/my_complete_task", "{\"list\":[]}");
        screens.ok("/android/my_task_detail", "{\"list\":[{\"createDate\":1500000000000}]}");
        screens.ok("/android/task_summary", "{\"realName\":\"王小明\",\"serviceTaskCount\":\"3\",\"serviceCount\":\"5\",\"tm\":\"12\","
                + "\"summaries\":[{\"title\":\"站厅巡查\",\"tm\":\"2小时\",\"createDate\":0}]}");
        Activity mine = OldScreens.open(hub, hub.findViewById(R.id.volunteer_btn_wdrw));
        assertEquals(MyTaskActivity.class, mine.getClass());
        OldScreens.shown(mine, "站厅巡查");
        Activity signIns = OldScreens.open(mine, mine.findViewById(R.id.relative_bg));
        assertEquals(MyTaskDetailActivity.class, signIns.getClass());
        // The sign-in row is checked against ToastUtils.formatDate of the same timestamp, not a
        // fixed string.
        OldScreens.shown(signIns, ToastUtils.formatDate(1500000000000L));
        assertTrue(screens.sent("/android/my_task_detail").contains("k2"));

        Activity summary = OldScreens.open(hub, hub.findViewById(R.id.volunteer_btn_fwgs));
        OldScreens.shown(summary, "王小明");
        OldScreens.shown(summary, "2小时");
    }

    @Test
    public void refusedRefreshOfTheTaskListsEnds() throws Exception {
        screens.ok("/android/tasks", "{\"list\":[{\"id\":\"k1\",\"title\":\"早高峰引导\",\"createDate\":0}]}");
        screens.ok("/android/my_task", "{\"list\":[{\"task\":{\"id\":\"k2\",\"title\":\"站厅巡查\",\"createDate\":0}}]}");
        screens.ok("/android/my_complete_task", "{\"list\":[]}");
        Activity tasks = OldScreens.open(hub, hub.findViewById(R.id.volunteer_btn_rwjs));
        OldScreens.shown(tasks, "早高峰引导");
        // After the first load succeeds, the backend turns to refusing, so the refresh below must
        // still end on a failure.
        screens.refused("/android/tasks", "稍后再试");
        refreshEnds(tasks, "早高峰引导");
        Activity mine = OldScreens.open(hub, hub.findViewById(R.id.volunteer_btn_wdrw));
        OldScreens.shown(mine, "站厅巡查");
        screens.refused("/android/my_task", "稍后再试");
        refreshEnds(mine, "站厅巡查");
    }

    /** Pulls the list showing the row to refresh again (the backend refusing now) and waits for the refresh to end. */
    private void refreshEnds(Activity screen, String row) {
        View view = OldScreens.find(screen.getWindow().getDecorView(), row);
        // Walks up from the row's view to the nearest PtrFrameLayout; the row must sit inside one,
        // or the walk runs past the top of the view tree.
        while (!(view instanceof PtrFrameLayout)) {
            view = (View) view.getParent();
        }
        PtrFrameLayout frame = (PtrFrameLayout) view;
        // The request count taken before pulling lets the wait tell a new request from earlier
        // ones.
        int asked = screens.requests().size();
        // autoRefresh is retried inside the wait until one more request is seen, so a refresh
        // still closing from the first load does not stall the test.
        OldScreens.until(() -> {
            frame.autoRefresh(); // does nothing until the first refresh has fully ended
            return screens.requests().size() > asked;
        });
        // The frame must then leave the refreshing state even though the request was refused.
        OldScreens.until(() -> !frame.isRefreshing());
    }
}
