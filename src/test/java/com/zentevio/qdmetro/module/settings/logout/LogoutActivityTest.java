/*
 * Walks account deletion end to end on LogoutActivity: the tips, qryAcc and cancelAccTrue paths
 * each get a canned reply, and the user is logged in first. The test clicks through the tips
 * dialog and then the conditions dialog, then checks sign-out, the toast, the request body and the
 * return to MainActivity.
 */
package com.zentevio.qdmetro.module.settings.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final Screen screen = new Screen();

    /**
     * Each step puts up a new latest dialog, so the helper waits until the newest one holds the
     * given view id; the tips dialog is found by tv_content and the conditions dialog by
     * ll_wallet.
     */
    private static Dialog dialogWith(int id) {
        Screen.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Account deletion: tips confirmed, conditions shown with the wallet choice, account deleted and the user signed out. */
    @Test
    public void deleteAccount() throws Exception {
        backend.reply("/ngcustomer/cancel/tips", "{\"respcod\":\"01\",\"data\":{\"tips\":\"注销后数据不可恢复\"}}");
        backend.reply("/ngcustomer/cancel/qryAcc", "{\"respcod\":\"01\",\"data\":{\"flag\":true,\"walletCondition\":\"1\","
                + "\"tips\":\"同时注销钱包\",\"cancelTips\":\"请确认\",\"conditions\":[{\"content\":\"无未完成订单\",\"conditionOk\":true}]}}");
        backend.reply("/ngcustomer/cancel/cancelAccTrue", "{\"respcod\":\"01\",\"respmsg\":\"注销成功\",\"data\":{}}");
        // Logged in first so that Global.isLogin() turning false at the end shows the deletion
        // signed the user out.
        Screen.logIn();
        LogoutActivity activity = Robolectric.buildActivity(LogoutActivity.class).setup().get();

        activity.findViewById(R.id.tv_right).performClick();
        Dialog confirm = dialogWith(R.id.tv_content);
        assertEquals("注销后数据不可恢复", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_right).performClick();

        Dialog conditions = dialogWith(R.id.ll_wallet);
        assertEquals("同时注销钱包", ((TextView) conditions.findViewById(R.id.tv_wallet_tip)).getText().toString());
        // Clicking ll_wallet chooses to delete the wallet too, which the walletFlag=01 check
        // relies on; tv_right then confirms.
        conditions.findViewById(R.id.ll_wallet).performClick();
        conditions.findViewById(R.id.tv_right).performClick();

        Screen.until(() -> !Global.isLogin());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // The third request, after tips and qryAcc, is the cancelAccTrue call; its body is passed
        // as the failure message.
        assertTrue(backend.requests().get(2).body, backend.requests().get(2).body.contains("walletFlag=01"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(conditions.isShowing());
    }
}
