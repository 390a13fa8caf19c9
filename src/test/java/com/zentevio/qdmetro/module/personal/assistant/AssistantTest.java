/*
 * Drives the personal assistant screens under Robolectric against canned server replies: the help
 * centre, the question-and-answer chat, and feedback with and without a picture. Each test
 * registers replies with backend.reply before building its activity, because the screens ask for
 * data as soon as they start. It then taps views and asserts on started intents, toasts, dialogs
 * and the recorded requests. Recorded requests are read by index, so each assertion depends on the
 * order in which the screen sends its calls.
 */
package com.zentevio.qdmetro.module.personal.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    /**
     * JUnit makes a new test instance for each test method, so both rules start over in every
     * test, together with the replies registered and the requests recorded.
     */
    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    /** Help centre: modules, categories and their questions; a question opens its page. */
    @Test
    public void helpCentre() throws Exception {
        // The reply nests a module, a function and a question list; one entry of each is enough to
        // find both the module name and the question title on screen.
        backend.reply("/ngstatic/document/userhelp", "{\"respcod\":\"01\",\"data\":[{\"moduleName\":\"乘车帮助\","
                + "\"documentList\":[{\"funcId\":\"f1\",\"funcName\":\"扫码乘车\",\"newsList\":[{\"id\":\"n1\",\"title\":\"怎样扫码进站\"}]}]}]}");
        Activity activity = Robolectric.buildActivity(AssistantQuestionActivity.class).setup().get();
        Screen.shown(activity, "乘车帮助");
        // Tapping the question must start another activity; only the existence of a started intent
        // is checked, not its target.
        Screen.shown(activity, "怎样扫码进站").performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Q&A chat: common questions on opening, an asked question goes to the server, a picked one gets its answer. */
    @Test
    public void questionsAndAnswers() throws Exception {
        // Registered before the activity is built because the common questions are requested as
        // the screen opens, so that call is request 0.
        backend.reply("/ngfapiao/question/getQuestion", "{\"respcod\":\"01\",\"data\":{\"content\":\"猜您想问\","
                + "\"questions\":[{\"id\":\"q1\",\"question\":\"如何开发票\"}]}}");
        backend.reply("/ngfapiao/question/getSolution", "{\"respcod\":\"01\",\"data\":{\"solution\":\"在发票页面开具\"}}");
        Activity activity = Robolectric.buildActivity(QuestionContactActivity.class).setup().get();
        Screen.shown(activity, "如何开发票").performClick();
        Screen.shown(activity, "在发票页面开具");
        // Request 1 is the getSolution call made by the tap; its form body carries the picked
        // question's id, q1 from the reply above.
        assertTrue(backend.requests().get(1).body.contains("id=q1"));

        ((EditText) activity.findViewById(R.id.et_content)).setText("退款");
        // Sending puts the typed text into the chat at once, before any answer, which is why it
        // can be found right after the click.
        activity.findViewById(R.id.tv_send).performClick();
        Screen.shown(activity, "退款");
        // The keyword query is the third request (index 2), after the opening call and the
        // solution call; it is sent asynchronously, hence the wait.
        Screen.until(() -> backend.requests().size() == 3);
        assertTrue(backend.requests().get(2).body.contains("keyword="));
    }

    /** Feedback: an empty description is refused; a filled one is sent; contacting service asks for log-in first. */
    @Test
    public void feedback() throws Exception {
        backend.reply("/ngcustomer/user/productAdvice", "{\"respcod\":\"01\",\"respmsg\":\"\"}");
        Activity activity = Robolectric.buildActivity(AssistantFeedBackActivity.class).setup().get();
        View submit = activity.findViewById(R.id.btn_submit);
        // Submitting with the description still empty stops at a toast and sends nothing, so the
        // first recorded request later on is the filled submission.
        submit.performClick();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_content)).setText("闸机不灵敏");
        submit.performClick();
        // The success dialog appears only after the reply comes back, so the test waits until it
        // exists and has its button before reading the request.
        Screen.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn) != null);
        // The body is passed as the assertion message so that a failure shows what was actually
        // sent.
        assertTrue(backend.requests().get(0).body, backend.requests().get(0).body.contains("questionType=1"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn).performClick();
        // Closing the success dialog also finishes the feedback screen.
        assertTrue(activity.isFinishing());

        // A new feedback screen is built for the log-in path because the first one is already
        // finishing.
        Activity again = Robolectric.buildActivity(AssistantFeedBackActivity.class).setup().get();
        again.findViewById(R.id.tv_right).performClick();
        Intent login = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        // Feeding RESULT_OK back to the pending log-in request is what lets the screen go on to
        // the contact screen.
        shadowOf(again).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals(QuestionContactActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Feedback with a picture: the picture is compressed, uploaded, and its address sent with the feedback. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackWithPicture() throws Exception {
        // The upload reply's data is the address the app must forward; the second reply accepts
        // the feedback itself.
        backend.reply("/ngstatic/static/upload", "{\"respcod\":\"01\",\"data\":\"http://img.example/f1.jpg\"}");
        backend.reply("/ngcustomer/user/productAdvice", "{\"respcod\":\"01\",\"respmsg\":\"\"}");
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the picker tap so that no permission prompt stands between the tap and
        // the intent read next.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 40 by 40 PNG is written to the cache directory; native graphics mode makes Bitmap
        // encode and decode actual pixels, so the app's compression step has a real image to work
        // on.
        File picture = new File(app.getCacheDir(), "f1.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.buildActivity(AssistantFeedBackActivity.class).setup().get();
        GridView pictures = activity.findViewById(R.id.gv_pictures);
        // The grid's cells are not read as laid-out children here; the test asks the adapter for
        // cell 0 and taps its image, which starts the picture picker for a result.
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.iv_image).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        // The picker's answer is a string list of file paths under select_result; one path means
        // one chosen picture.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // The grid grows from one cell to two once the picture is in; loading it is asynchronous,
        // hence the wait before the counter is checked.
        Screen.until(() -> pictures.getAdapter().getCount() == 2);
        assertEquals("1/3", ((TextView) activity.findViewById(R.id.tv_pic_count)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_content)).setText("闸机不灵敏");
        activity.findViewById(R.id.btn_submit).performClick();
        // Submitting now makes two requests in order: the upload first (index 0), then the
        // feedback (index 1), which carries the returned address.
        Screen.until(() -> backend.requests().size() == 2);
        assertEquals("/ngstatic/static/upload", backend.requests().get(0).path);
        // The address is URL-encoded because the feedback travels as a form body, where the colon
        // and slashes appear escaped.
        assertTrue(backend.requests().get(1).body, backend.requests().get(1).body.contains("img=" + URLEncoder.encode("http://img.example/f1.jpg", "UTF-8")));
    }
}
