/*
 * Checks whether a given app package is installed, and shows a toast about the missing app when it
 * is not, so callers only need to stop on false. Three of the checks share checkInstalled, and the
 * "ali" check is handed to PayUtils.
 */
package com.zentevio.qdmetro.module.common.function;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.PayUtils;

/**
 * 第三方应用是否已安装；未安装时提示用户，调用方只需在返回 false 时结束
 */
public class AppInstallUtil {

    public static boolean isWeChatInstall(Context context) {
        return checkInstalled(context, "com.tencent.mm", R.string.txt_uninstalled_wechat);
    }

    public static boolean isAliPayInstall(Context context) {
        return PayUtils.checkAliPayInstalled(context);
    }

    public static boolean isQQClientInstall(Context context) {
        return checkInstalled(context, "com.tencent.mobileqq", R.string.txt_uninstalled_qq);
    }

    public static boolean isSinaInstall(Context context) {
        return checkInstalled(context, "com.sina.weibo", R.string.txt_uninstalled_sina);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not on the device. That
     * exception is the only path that returns false and shows the hint toast.
     */
    private static boolean checkInstalled(Context context, String packageName, int hintRes) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtil.showText(context, hintRes);
            return false;
        }
    }
}
