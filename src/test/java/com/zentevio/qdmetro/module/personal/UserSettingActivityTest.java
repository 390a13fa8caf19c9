/*
 * Tests the profile screen under Robolectric with a logged-in user. It checks the masked phone
 * number, the real-name line and its detail page, saving a new nickname, and the avatar flow from
 * picking an image through cropping to upload. setUp stubs the user-centre info as real-named and
 * the update call as successful, so each test adds only the replies it needs.
 */
package com.zentevio.qdmetro.module.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        // These replies are registered before logging in and before any screen is built, so the
        // first info load already sees realName true.
        backend.reply("/ngcustomer/userCenter/info", "{\"respcod\":\"01\",\"data\":{\"realName\":true}}");
        backend.reply("/ngcustomer/user/updateInfo", "{\"respcod\":\"01\",\"respmsg\":\"\"}");
        Screen.logIn();
    }

    /**
     * Builds the profile screen with only the user_name extra, the same key the user centre sends.
     */
    private UserSettingActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSettingActivity.class)
                .putExtra("user_name", "乘客");
        return Robolectric.buildActivity(UserSettingActivity.class, intent).setup().get();
    }

    /**
     * Writes a real 40 by 40 PNG so the image code has something it can decode. The parent
     * directory is created first because FileOutputStream does not create directories.
     */
    private static void writeImage(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Profile: masked phone, real-name state leading to the real-name information, nickname saved. */
    @Test
    public void userInfo() throws Exception {
        backend.reply("/ngcustomer/verify/getUserVerifiedInfo", "{\"respcod\":\"01\",\"data\":{\"userName\":\"张*\",\"certNo\":\"3702**1234\"}}");
        UserSettingActivity activity = start();
        // The phone is shown with its middle four digits masked, keeping the first three and last
        // four: 138****0000.
        assertEquals("138****0000", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        TextView realName = activity.findViewById(R.id.tv_real_name);
        Screen.until(() -> activity.getString(R.string.txt_user_info_real_name_ok).contentEquals(realName.getText()));
        realName.performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserRealInfoActivity.class.getName(), info.getComponent().getClassName());
        // Building the detail page from the intent the click started gives it the same extras.
        Activity infoPage = Robolectric.buildActivity(UserRealInfoActivity.class, info).setup().get();
        TextView name = infoPage.findViewById(R.id.tv_name);
        Screen.until(() -> "张*".contentEquals(name.getText()));
        assertEquals("3702**1234", ((TextView) infoPage.findViewById(R.id.tv_card)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_nick_name)).setText("小青");
        activity.findViewById(R.id.btn_commit).performClick();
        Screen.until(() -> "小青".equals(Global.getUserInfo().getNickName()));
        assertEquals(activity.getString(R.string.txt_changed_success), ShadowToast.getTextOfLatestToast());
        String nickName = "userName=" + URLEncoder.encode("小青", "UTF-8");
        assertTrue(backend.requests().stream().anyMatch(r -> r.body.contains(nickName)));
    }

    /** Avatar: picked, cropped and compressed, uploaded, and the uploaded address saved as the avatar. */
    @Test
    public void avatar() throws Exception {
        backend.reply("/ngstatic/static/upload", "{\"respcod\":\"01\",\"data\":\"http://img.example/avatar.jpg\"}");
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted before the avatar click so the flow can reach the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserSettingActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        File picked = new File(app.getCacheDir(), "picked.png");
        writeImage(picked);

        activity.findViewById(R.id.iv_avatar).performClick();
        // First result: the picker hands back the chosen file path in the select_result string
        // list.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getAbsolutePath());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));

        // Second result: the crop intent names an output URI in EXTRA_OUTPUT. The test writes an
        // image at that path, as a crop app would, and then returns OK.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        writeImage(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The compressed image lands in the private field avatar asynchronously. It is read by
        // reflection and awaited before commit is clicked.
        java.lang.reflect.Field compressed = UserSettingActivity.class.getDeclaredField("avatar");
        compressed.setAccessible(true);
        Screen.until(() -> {
            try {
                return compressed.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        activity.findViewById(R.id.btn_commit).performClick();
        // Commit uploads the image, and the stored user's image must become the address returned
        // by the upload reply.
        Screen.until(() -> "http://img.example/avatar.jpg".equals(Global.getUserInfo().getImage()));
        assertTrue(backend.requests().stream().anyMatch(r -> "/ngstatic/static/upload".equals(r.path)));
    }
}
