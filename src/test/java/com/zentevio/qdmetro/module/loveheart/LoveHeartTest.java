/*
 * Walks the care features under Robolectric, starting from their entry screens. It covers help
 * booking with line and station pickers and a dial, lost-and-found listing and search, care-mode
 * facility lookup with a change of station, and dialling after a refused call permission. Each
 * test registers its canned server replies first. It then builds each following activity from the
 * intent the previous one started, taken through next, so the chain follows real navigation.
 * Idling the main looper between steps lets posted UI work finish before views are read or tapped.
 */
package com.zentevio.qdmetro.module.loveheart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.permission.PermissionActivity;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.loveheart.activity.CareModeActivity;
import com.zentevio.qdmetro.module.loveheart.activity.CareSheShiDetailActivity;
import com.zentevio.qdmetro.module.loveheart.activity.CareSheShiHomeActivity;
import com.zentevio.qdmetro.module.loveheart.activity.CareStationListActivity;
import com.zentevio.qdmetro.module.loveheart.activity.LoveHomeActivity;
import com.zentevio.qdmetro.module.loveheart.activity.LoveSubscirbeActivity;
import com.zentevio.qdmetro.module.loveheart.activity.SwzlActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoveHeartTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Takes the intent the activity just started and fails unless it targets the expected class.
     * It then drains the main looper so work posted by the tap has run. The caller builds the next
     * screen from the returned intent.
     */
    private static Intent next(android.app.Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        return intent;
    }

    /** Booking help: the care home opens booking; a line is chosen (lines sorted by number), then a station, and the call dials its phone. */
    @Test
    public void bookHelp() throws Exception {
        String st = "{\"line\":\"%s\",\"station\":\"%s\",\"phone\":\"%s\"}";
        backend.reply("/ngstatic/station/getMetroPhoneList", "{\"respcod\":\"01\",\"data\":{\"list\":["
                + String.format(st, "1号线", "青岛站", "111") + "," + String.format(st, "11号线", "苗岭路", "222") + ","
                + String.format(st, "2号线", "五四广场", "333") + "," + String.format(st, "2号线", "李村", "444") + "]}}");
        LoveHomeActivity home = Robolectric.buildActivity(LoveHomeActivity.class).setup().get();
        home.findViewById(R.id.ll_loveHeart).performClick();
        LoveSubscirbeActivity book = Robolectric.buildActivity(LoveSubscirbeActivity.class, next(home, LoveSubscirbeActivity.class)).setup().get();
        TextView line = book.findViewById(R.id.tv_line);
        Screen.until(() -> "1号线".equals(line.getText().toString()));

        book.findViewById(R.id.ll_line).performClick();
        // The line picker is a dialog. Its RecyclerView is measured and laid out by hand so its
        // rows exist as children that can be read and tapped.
        RecyclerView lines = ShadowDialog.getLatestDialog().findViewById(R.id.rv_lines);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        assertEquals("2号线", ((TextView) lines.getChildAt(1).findViewById(R.id.tv_line)).getText().toString());
        lines.getChildAt(1).findViewById(R.id.tv_line).performClick();
        assertEquals("2号线", line.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        book.findViewById(R.id.ll_station).performClick();
        Dialog stations = ShadowDialog.getLatestDialog();
        stations.findViewById(R.id.tv_confirm).performClick();
        assertEquals("五四广场", ((TextView) book.findViewById(R.id.tv_station)).getText().toString());

        // The call permission is granted beforehand so that no permission screen comes before
        // dialling.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(Looper.getMainLooper()).idle();
        book.findViewById(R.id.tv_call).performClick();
        // The dial intent starts asynchronously, so the test waits until it is queued before
        // taking it.
        Screen.until(() -> shadowOf(book).peekNextStartedActivity() != null);
        Intent dial = shadowOf(book).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:333", dial.getDataString());
    }

    /** Lost and found: the care home opens it; the list loads, and a keyword search asks again with that keyword. */
    @Test
    public void lostAndFound() throws Exception {
        backend.reply("/ngstatic/lost/findLostList", "{\"respcod\":\"01\",\"data\":{\"pages\":1,\"list\":["
                + "{\"lostName\":\"雨伞\",\"foundTime\":\"2024-05-01\",\"stationName\":\"五四广场\",\"stationPhone\":\"333\"}]}}");
        LoveHomeActivity home = Robolectric.buildActivity(LoveHomeActivity.class).setup().get();
        home.findViewById(R.id.ll_swzl).performClick();
        SwzlActivity lost = Robolectric.buildActivity(SwzlActivity.class, next(home, SwzlActivity.class)).setup().get();
        // Waits until the found item's name appears, which shows that the first list load was
        // bound.
        Screen.shown(lost, "雨伞");

        EditText key = lost.findViewById(R.id.edt_key);
        key.setText("伞");
        // Sends the keyboard's search action, which must trigger the second list request.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two list requests are expected: the first load and the search.
        Screen.until(() -> backend.requests().stream().filter(r -> r.path.endsWith("/findLostList")).count() == 2);
        // The keyword travels URL-encoded in the form body. %E4%BC%9E is the UTF-8 encoding of the
        // single character typed above.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/findLostList") && r.body.contains("lostName=%E4%BC%9E")));
    }

    /** Care mode: facilities open the toilet page, which shows where it is at the nearest station; choosing another station reloads there. */
    @Test
    public void careFacility() throws Exception {
        backend.reply("/ngstatic/station/findInstallationInfo", "{\"respcod\":\"01\",\"data\":["
                + "{\"name\":\"卫生间\",\"stationName\":\"五四广场\",\"description\":\"B口；站厅层\"}]}");
        CareModeActivity care = Robolectric.buildActivity(CareModeActivity.class).setup().get();
        care.findViewById(R.id.ll_sheshi).performClick();
        CareSheShiHomeActivity kinds = Robolectric.buildActivity(CareSheShiHomeActivity.class, next(care, CareSheShiHomeActivity.class)).setup().get();
        kinds.findViewById(R.id.ll_weishengjian).performClick();
        CareSheShiDetailActivity detail = Robolectric.buildActivity(CareSheShiDetailActivity.class, next(kinds, CareSheShiDetailActivity.class)).setup().get();
        // Both the current station from the reply and part of the description must appear on the
        // detail screen.
        Screen.shown(detail, "当前站点：五四广场");
        Screen.shown(detail, "站厅层");

        detail.findViewById(R.id.tv_chooseStation).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(CareStationListActivity.class.getName(), pick.getComponent().getClassName());
        // Answers the station picker as if a station were chosen, passing the coordinates x and y
        // as strings. The detail screen then asks for facilities again.
        shadowOf(detail).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("x", "120.31").putExtra("y", "36.07"));
        Screen.until(() -> backend.requests().size() == 2);
        // The second request must carry the new y coordinate, 36.07, showing the reload used the
        // chosen station.
        assertTrue(backend.requests().get(1).body, backend.requests().get(1).body.contains("36.07"));
    }

    /** Lost and found: tapping the station's phone with the call permission refused still opens the dialer with that number. */
    @Test
    public void lostAndFoundDialsWhenCallPermissionRefused() throws Exception {
        backend.reply("/ngstatic/lost/findLostList", "{\"respcod\":\"01\",\"data\":{\"pages\":1,\"list\":["
                + "{\"lostName\":\"雨伞\",\"foundTime\":\"2024-05-01\",\"stationName\":\"五四广场\",\"stationPhone\":\"333\"}]}}");
        // Built directly rather than through the care home, since only the list and its phone are
        // needed.
        SwzlActivity lost = Robolectric.buildActivity(SwzlActivity.class).setup().get();
        // With the call permission not granted, tapping the phone number starts the permission
        // activity instead of dialling.
        Screen.shown(lost, "333").performClick();
        Intent ask = next(lost, PermissionActivity.class);
        // The permission activity is only created. The test then hands it a denial directly
        // instead of letting it ask.
        PermissionActivity asker = Robolectric.buildActivity(PermissionActivity.class, ask).create().get();
        // Reusing the request code the shadow recorded makes the result match the pending request.
        asker.onRequestPermissionsResult(shadowOf(asker).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        Intent dial = shadowOf(lost).getNextStartedActivity();
        // ACTION_DIAL only opens the dialler and needs no call permission, so it is still
        // available after the denial.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:333", dial.getDataString());
    }
}
