/*
 * Covers the problem-reporting screens: the rider's problem list, a problem's detail and the
 * commit form, paging after a refused page, a refused picture upload, the supervisor message and
 * vote screens, and picking two pictures with the same file name. The picture helper writes a real
 * PNG, so tests running with native graphics can decode actual sizes. The commit form's picture
 * grid starts with one cell, which the tests click to launch the picker. The picker's result is
 * then fed back by hand through receiveResult under the select_result key.
 */
package com.zentevio.qdmetro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.view.InstantScroller;
import com.zentevio.qdmetro.view.OldScreens;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Problems: the supervisor's list, a problem's detail, reporting one; the supervisor hub and the votes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public class ProblemsTest {
    @Rule
    public final OldScreens screens = new OldScreens();

    @Test
    public void listDetailAndCommit() throws Exception {
        // One problem for the list and its detail with the reply text. The commit reply carries
        // code and message in its body, like the token reply in the log-in test.
        screens.ok("/android/query_advice", "{\"list\":[{\"id\":\"a1\",\"question\":\"扶梯停运\",\"advice\":\"尽快维修\",\"createDate\":0}]}");
        screens.ok("/android/advice_detail", "{\"advice\":{\"name\":\"王小明\",\"question\":\"扶梯停运\",\"reply\":\"已安排维修\"}}");
        screens.reply("/android/advice", "{\"code\":\"200\",\"message\":\"感谢反馈\"}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Activity list = OldScreens.start(MyProblemListActivity.class, new Intent());
        OldScreens.shown(list, "扶梯停运");
        // relative_bg is the first row's background, so this click opens the detail for a1, and
        // the detail request must name a1.
        Activity detail = OldScreens.open(list, list.findViewById(R.id.relative_bg));
        OldScreens.shown(detail, "已安排维修");
        assertTrue(screens.sent("/android/advice_detail").contains("a1"));

        // The right action-bar button opens the commit form from the list.
        Activity commit = OldScreens.open(list, list.findViewById(R.id.lay_actionbar_right));
        assertEquals(ProblemCommitActivity.class, commit.getClass());
        ((TextView) commit.findViewById(R.id.problem_commit_name)).setText("王小明");
        ((EditText) commit.findViewById(R.id.problem_commit_phone)).setText("13800000000");
        ((EditText) commit.findViewById(R.id.problem_commit_describe)).setText("站台灯不亮");
        ((EditText) commit.findViewById(R.id.problem_commit_advice)).setText("请更换灯管");
        commit.findViewById(R.id.problem_btn_commit).performClick();
        // After a successful commit the form finishes with result code 1111. The sent parameter
        // must hold the problem_commit_describe text under question.
        OldScreens.until(commit::isFinishing);
        assertEquals(1111, shadowOf(commit).getResultCode());
        JSONObject sent = new JSONObject(screens.sent("/android/advice")).getJSONObject("parameter");
        assertEquals("站台灯不亮", sent.getString("question"));
    }

    @Test
    public void listLoadsMoreAfterARefusedPage() throws Exception {
        String page = OldScreens.tenRows(i -> "{\"id\":\"a" + i + "\",\"question\":\"问题" + i + "\",\"createDate\":0}");
        screens.ok("/android/query_advice", "{\"list\":" + page + "}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        Activity list = OldScreens.start(MyProblemListActivity.class, new Intent());
        OldScreens.shown(list, "问题0");
        LoadMoreRecyclerView rows = list.findViewById(R.id.custom_recyclerview);

        // The second page is refused with a message. The latest request must still ask for page 1,
        // showing that a refused page does not advance the page counter.
        screens.refused("/android/query_advice", "系统繁忙");
        screens.loadMoreAfterFailure(rows, "/android/query_advice");
        assertEquals(1, new JSONObject(screens.sent("/android/query_advice")).getJSONObject("parameter").getInt("page"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void refusedImageUploadIsReported() throws Exception {
        screens.refused("/upload", "图片上传失败");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        // Camera and storage permissions are granted up front, before the form opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String photo = picture(RuntimeEnvironment.getApplication().getFilesDir(), 40, 30);
        Activity commit = OldScreens.start(ProblemCommitActivity.class, new Intent());
        ((TextView) commit.findViewById(R.id.problem_commit_name)).setText("王小明");
        ((EditText) commit.findViewById(R.id.problem_commit_phone)).setText("13800000000");
        ((EditText) commit.findViewById(R.id.problem_commit_describe)).setText("站台灯不亮");
        ((EditText) commit.findViewById(R.id.problem_commit_advice)).setText("请更换灯管");
        GridView grid = commit.findViewById(R.id.gridView);
        // The grid starts with a single cell, and the wait makes sure it is laid out before
        // getChildAt(0) is clicked.
        OldScreens.until(() -> grid.getChildCount() == 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent picker = shadowOf(commit).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo)));
        // The picker result is delivered by hand with one path under select_result, in place of a
        // real picker.
        shadowOf(commit).receiveResult(picker, Activity.RESULT_OK, picked);

        commit.findViewById(R.id.problem_btn_commit).performClick();
        // The upload endpoint is refused, and its message must surface as a toast after the
        // commit.
        OldScreens.until(() -> screens.asked("/upload"));
        OldScreens.until(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void supervisorHubAndVotes() throws Exception {
        screens.ok("/android/admin_message", "{\"message\":\"欢迎申请义务监督员\"}");
        screens.ok("/android/votes", "{\"list\":[{\"code\":\"v1\",\"name\":\"新站命名征集\",\"beginDate\":0}]}");
        OldScreens.signIn(RuntimeEnvironment.getApplication());
        OldScreens.shown(OldScreens.start(ProblemVolActivity.class, new Intent()), "欢迎申请义务监督员");
        // VoteActivity is started with a name extra, and only the vote row from the reply is
        // checked.
        Intent votes = new Intent();
        votes.putExtra("name", "投票");
        OldScreens.shown(OldScreens.start(VoteActivity.class, votes), "新站命名征集");
    }

    /** Two pictures with the same file name from different folders stay two pictures. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void samePictureNamesFromTwoFoldersStayApart() throws Exception {
        // Two folders under the app's files directory each get an IMG_0001.png, one 40 by 20 and
        // the other 20 by 40. The files share a name but differ in shape.
        File camera = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM");
        File download = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Download");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture(camera, 40, 20));
        paths.add(picture(download, 20, 40));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity commit = OldScreens.start(ProblemCommitActivity.class, new Intent());
        GridView grid = commit.findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent pick = shadowOf(commit).getNextStartedActivityForResult().intent;
        shadowOf(commit).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // Two picked pictures plus the starting cell make three entries. Decoding only the bounds
        // of item 0 and finding width 40 shows the first entry is still the DCIM picture and was
        // not replaced by the same-named Download one.
        assertEquals(3, grid.getAdapter().getCount());
        BitmapFactory.Options first = new BitmapFactory.Options();
        first.inJustDecodeBounds = true;
        BitmapFactory.decodeFile((String) grid.getAdapter().getItem(0), first);
        assertEquals(40, first.outWidth);
    }

    /**
     * Creates the folder if needed and writes an ARGB_8888 bitmap of the given size as a PNG at
     * quality 100 to IMG_0001.png. It returns the file's absolute path. The file name is fixed, so
     * a second call for the same folder overwrites the earlier file.
     */
    private static String picture(File folder, int width, int height) throws Exception {
        folder.mkdirs();
        File file = new File(folder, "IMG_0001.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
