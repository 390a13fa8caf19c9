package com.zentevio.clib.utils.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用市场：查已安装的市场，跳到本应用的详情页
 */
public class AppStoreUtil {

    /** 能打开 market:// 详情页的已安装应用包名 */
    public static List<String> getInstallAppMarkets(Context context) {
        List<String> markets = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            // Several activities of one store may match; the contains check keeps each package
            // name once, in the order returned.
            if (info.activityInfo != null && !markets.contains(info.activityInfo.packageName)) {
                markets.add(info.activityInfo.packageName);
            }
        }
        return markets;
    }

    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Needed when context is not an Activity, since starting an activity from other contexts
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When nothing can handle the link, the call does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
