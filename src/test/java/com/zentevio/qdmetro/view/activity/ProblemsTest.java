package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Problems: the supervisor's list, a problem's detail, reporting one; the supervisor hub and the votes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class ProblemsTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    @Test
    public void listDetailAndCommit() throws Exception {
        screens.ok("/android/query_advice", "{\"list\":[{\"id\":\"a1\",\"question\":\"扶梯停运\",\"advice\":\"尽快维修\",\"createDate\":0}]}");
        screens.ok("/android/advice_detail", "{\"advice\":{\"name\":\"王小明\",\"question\":\"扶梯停运\",\"reply\":\"已安排维修\"}}");
        screens.reply("/android/advice", "{\"code\":\"200\",\"message\":\"感谢反馈\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Activity list = OldScreens.start(MyProblemListActivity.class, new Intent());
        OldScreens.shown(list, "扶梯停运");
        Activity detail = OldScreens.open(list, list.findViewById(R.id.relative_bg));
        OldScreens.shown(detail, "已安排维修");
        assertTrue(screens.sent("/android/advice_detail").contains("a1"));

        Activity commit = OldScreens.open(list, list.findViewById(R.id.lay_actionbar_right));
        assertEquals(ProblemCommitActivity.class, commit.getClass());
        ((TextView) commit.findViewById(R.id.problem_commit_name)).setText("王小明");
        ((EditText) commit.findViewById(R.id.problem_commit_phone)).setText("13800000000");
        ((EditText) commit.findViewById(R.id.problem_commit_describe)).setText("站台灯不亮");
        ((EditText) commit.findViewById(R.id.problem_commit_advice)).setText("请更换灯管");
        commit.findViewById(R.id.problem_btn_commit).performClick();
        OldScreens.until(commit::isFinishing);
        assertEquals(1111, shadowOf(commit).getResultCode());
        JSONObject sent = new JSONObject(screens.sent("/android/advice")).getJSONObject("parameter");
        assertEquals("站台灯不亮", sent.getString("question"));
    }

    @Test
    public void supervisorHubAndVotes() throws Exception {
        screens.ok("/android/admin_message", "{\"message\":\"欢迎申请义务监督员\"}");
        screens.ok("/android/votes", "{\"list\":[{\"code\":\"v1\",\"name\":\"新站命名征集\",\"beginDate\":0}]}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        OldScreens.shown(OldScreens.start(ProblemVolActivity.class, new Intent()), "欢迎申请义务监督员");
        Intent votes = new Intent();
        votes.putExtra("name", "投票");
        OldScreens.shown(OldScreens.start(VoteActivity.class, votes), "新站命名征集");
    }
}
