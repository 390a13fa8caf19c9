/*
 * Tests the permission screens under Robolectric against canned replies from the Backend rule. It
 * covers listing and withdrawing granted app permissions, calling the repository's cancel twice in
 * a row, and the third-party authorisation screen opened from a deep link. The tests wait on UI
 * state or on the recorded requests. Because the requests are kept in order, each test can check
 * which call carried which form field.
 */
package com.zentevio.qdmetro.module.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.permission.manage.PermissionManageActivity;
import com.zentevio.qdmetro.module.permission.third.ThirdPermissionActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    /** Permission management: granted apps are listed; withdrawing one asks first, then tells the server and reloads. */
    @Test
    public void withdrawPermission() throws Exception {
        // One granted entry with flag true and channel 01 is returned, so its switch is expected
        // to start out checked.
        backend.reply("/ngcustomer/authorization/list", "{\"respcod\":\"01\",\"data\":{\"list\":[{\"title\":\"碳普惠\","
                + "\"content\":\"获取手机号\",\"flag\":true,\"channel\":\"01\"}]}}");
        backend.reply("/ngcustomer/authorization/cancel", "{\"respcod\":\"01\"}");
        PermissionManageActivity activity = Robolectric.buildActivity(PermissionManageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Screen.until(() -> list.getChildCount() == 1);
        Switch granted = list.getChildAt(0).findViewById(R.id.switch_btn);
        assertTrue(granted.isChecked());

        // Clicking the switch does not withdraw at once. It opens a confirmation dialog, and that
        // dialog's right button confirms.
        granted.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // Three requests arrive in order: the initial list, the cancel and the reload. So index 1
        // is the cancel, carrying the form field channel=01, and index 2 is the reload.
        Screen.until(() -> backend.requests().size() == 3);
        assertTrue(backend.requests().get(1).body.contains("channel=01"));
        assertEquals("/ngcustomer/authorization/list", backend.requests().get(2).path);
    }

    /** Two withdrawals in a row: the second does not call off the first; both answers arrive. */
    @Test
    public void secondWithdrawalKeepsTheFirst() throws Exception {
        backend.reply("/ngcustomer/authorization/cancel", "{\"respcod\":\"01\"}");
        // The repository is used directly, with no screen. observeForever needs no lifecycle
        // owner.
        PermissionRepository repository = new PermissionRepository();
        List<ApiResponse<Object>> answers = new ArrayList<>();
        // Only the LiveData from the first call is observed. Even so, the wait requires two
        // answers on that one observer, both successful.
        repository.cancelPermission("01", null).observeForever(answers::add);
        repository.cancelPermission("02", null);
        Screen.until(() -> answers.size() == 2);
        assertTrue(answers.get(0).isSuccess() && answers.get(1).isSuccess());
    }

    /** Third-party authorisation: what the app asks for is shown; agreeing tells the server and returns to that app. */
    @Test
    public void authoriseThirdParty() throws Exception {
        backend.reply("/ngcustomer/verify/getThirdPartyInfo", "{\"respcod\":\"01\",\"data\":{\"name\":\"碳普惠\","
                + "\"infos\":[\"手机号\",\"实名信息\"]}}");
        backend.reply("/ngcustomer/verify/getQingCarbonAuth", "{\"respcod\":\"01\"}");
        // The deep link carries channel, subtype, phone and appAuthId as query parameters of the
        // intent data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPermissionActivity.class)
                .setData(Uri.parse("com.qdmetro://thirdPermission?channel=01&subtype=2&phone=13800000000&appAuthId=a1"));
        ThirdPermissionActivity activity = Robolectric.buildActivity(ThirdPermissionActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_info_title);
        // The title starts with the app name from the info reply, and the two entries in infos
        // become two adapter items.
        Screen.until(() -> title.getText().toString().startsWith("碳普惠"));
        RecyclerView infos = activity.findViewById(R.id.rv_info_content);
        assertEquals(2, infos.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_confirm).performClick();
        Screen.until(activity::isFinishing);
        // Request 0 is the info lookup, so request 1 is the authorisation and must pass on
        // appAuthId from the link. The body is also the assertion message, so a failure shows what
        // was actually sent.
        assertTrue(backend.requests().get(1).body, backend.requests().get(1).body.contains("appAuthId=a1"));
        Intent back = shadowOf(activity).getNextStartedActivity();
        // After agreeing, the screen starts an intent whose data is a result URI addressed to the
        // calling app.
        assertEquals("com.qdcarbon.permission://result?result=true", back.getDataString());
    }

    /** Third-party authorisation for a channel the server knows nothing about: the screen closes. */
    @Test
    public void thirdPartyWithoutInfoCloses() throws Exception {
        // The reply carries no data, and the screen is expected to finish without user action.
        backend.reply("/ngcustomer/verify/getThirdPartyInfo", "{\"respcod\":\"01\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPermissionActivity.class)
                .setData(Uri.parse("com.qdmetro://thirdPermission?channel=09&subtype=2&phone=13800000000&appAuthId=a1"));
        ThirdPermissionActivity activity = Robolectric.buildActivity(ThirdPermissionActivity.class, intent).setup().get();
        Screen.until(activity::isFinishing);
    }
}
