/*
 * Static helpers with no state of their own. Every toast method ends in show(Context, String),
 * which forwards to the eticket library's showOld. The date formatters share one pattern-based
 * method, and the network queries share getNetworkType's 0/1/2 code. The user-data methods write
 * preferences through the application-wide context, and openFunction maps a home function's code
 * to an Activity intent.
 */
package yedemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.HomeResBean;
import com.zentevio.qdmetro.bean.UserCenterInfoResBean;
import com.zentevio.qdmetro.view.activity.LoginActivity;
import com.zentevio.qdmetro.view.activity.LostActivity;
import com.zentevio.qdmetro.view.activity.MetroLineActivity;
import com.zentevio.qdmetro.view.activity.MetroSafetyActivity;
import com.zentevio.qdmetro.view.activity.MetroStationActivity;
import com.zentevio.qdmetro.view.activity.MetroTelActivity;
import com.zentevio.qdmetro.view.activity.MetroTicketBuyActivity;
import com.zentevio.qdmetro.view.activity.MyProblemListActivity;
import com.zentevio.qdmetro.view.activity.PassengersAcivity;
import com.zentevio.qdmetro.view.activity.ProblemVolActivity;
import com.zentevio.qdmetro.view.activity.StationGuideActivity;
import com.zentevio.qdmetro.view.activity.VolunteersActivity;
import com.zentevio.qdmetro.view.activity.VoteActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The older version's helpers: toasts, dates, the network state, the signed-in user's data and
 * the home screen's function routing.
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        org.velsatia.eticket.utils.ToastUtils.showOld(context, msg);
    }

    /**
     * The id must name a string resource, or getString throws Resources.NotFoundException.
     */
    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    /**
     * showToast, showToastRes, showText and showTextRes only forward to show with the same
     * arguments.
     */
    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showText(Context context, String msg) {
        show(context, msg);
    }

    public static void showTextRes(Context context, int resId) {
        show(context, resId);
    }

    /**
     * A new SimpleDateFormat per call means no instance of that non-thread-safe class is shared.
     * time is in epoch milliseconds and is formatted in the device's default time zone.
     */
    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String formatDate(long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(long time) {
        return formatDate(time, "HH:mm:ss");
    }

    /** 0: no network, 1: Wi-Fi, 2: another connection. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No connectivity service, no active network, or an unconnected network all give 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected network that is not Wi-Fi, mobile or otherwise, gives 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static int getNetworkState(Context context) {
        return getNetworkType(context);
    }

    public static int getNetworkStatus(Context context) {
        return getNetworkType(context);
    }

    /**
     * Like getNetworkState and getNetworkStatus, this returns getNetworkType's code unchanged. It
     * is an int, not a boolean, so callers test it against 0.
     */
    public static int isNetworkAvailable(Context context) {
        return getNetworkType(context);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // getIdentifier gives 0 when the platform has no such dimension, and the height is then 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Keeps the signed-in user's phone, read later under "phone" and "metro_phoneNumber". */
    public static void saveUserInfo(UserCenterInfoResBean.Result result) {
        // MetroApplication.metroApplication must already be set, and result must not be null.
        Context context = MetroApplication.metroApplication;
        PreferenceUtils.put(context, "phone", result.getPhone());
        PreferenceUtils.put(context, "metro_phoneNumber", result.getPhone());
    }

    /** Signs the user out: drops the login flag, token, roles and the user's data. */
    public static void clearUserInfo() {
        Context context = MetroApplication.metroApplication;
        // The login flag is kept and set to false, while the other keys are removed.
        PreferenceUtils.put(context, "metro_login", false);
        PreferenceUtils.remove(context, "metro_token", "metro_admin", "metro_volunteer", "metro_wkName",
                "metro_wkPhone", "metro_tm", "phone", "metro_phoneNumber");
    }

    /**
     * Opens the screen of a home function by its code; unknown codes open the line map, and the
     * functions that need an account open the login screen when signed out. The bundle goes along
     * as extras; the station guide gets it whole under "name".
     */
    public static void openFunction(Activity context, HomeResBean.Result.Functions function, boolean isLogin,
                                    Bundle bundle) {
        // A null code matches none of the tests below, so it opens MetroLineActivity without a
        // login check.
        String code = function.getCode();
        Intent intent = new Intent();
        // The bundle's entries are copied first, so every target screen gets them. A login
        // redirect below starts from a fresh intent and drops them.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Stays true for the four branches that follow; the final else clears it for the screens
        // open to everyone.
        boolean needsLogin = true;
        if ("wenjuandiaocha".equals(code) || "toupiao".equals(code)) {
            intent.setClass(context, VoteActivity.class);
            intent.putExtra("name", context.getString("toupiao".equals(code)
                    ? R.string.home_metro_vote : R.string.home_metro_wenjuan));
        } else if ("ditiezhiyuanzhe".equals(code)) {
            intent.setClass(context, VolunteersActivity.class);
        } else if ("yiwujianduyuan".equals(code)) {
            // The stored metro_admin flag sends admins to MyProblemListActivity and everyone else
            // to ProblemVolActivity.
            boolean isAdmin = PreferenceUtils.getBoolean(context, "metro_admin", false);
            intent.setClass(context, isAdmin ? MyProblemListActivity.class : ProblemVolActivity.class);
        } else if ("zaixiangoupiao".equals(code)) {
            intent.setClass(context, MetroTicketBuyActivity.class);
        } else {
            needsLogin = false;
            if ("zhanneixiangdao".equals(code)) {
                intent.setClass(context, StationGuideActivity.class);
                // The whole bundle also goes in as one Bundle extra under "name", besides the
                // entries copied above.
                intent.putExtra("name", bundle);
            } else if ("ditieanquan".equals(code)) {
                intent.setClass(context, MetroSafetyActivity.class);
            } else if ("shiwuzhaoling".equals(code)) {
                intent.setClass(context, LostActivity.class);
            } else if ("zhandianxinxi".equals(code)) {
                intent.setClass(context, MetroStationActivity.class);
                intent.putExtra("isVisible", false);
            } else if ("ditieqiuzhu".equals(code) || "ditierexian".equals(code)) {
                intent.setClass(context, MetroTelActivity.class);
            } else if ("chengkefuwu".equals(code)) {
                intent.setClass(context, PassengersAcivity.class);
            } else {
                intent.setClass(context, MetroLineActivity.class);
            }
        }
        // Example: "zaixiangoupiao" with isLogin false swaps the ticket-buy intent for a bare
        // LoginActivity intent, while "ditieanquan" opens MetroSafetyActivity either way.
        if (needsLogin && !isLogin) {
            intent = new Intent(context, LoginActivity.class);
        }
        context.startActivity(intent);
    }
}
