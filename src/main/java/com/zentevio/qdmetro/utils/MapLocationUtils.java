package com.zentevio.qdmetro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.bottompop.BottomSheetDialog;
import com.zentevio.qdmetro.R;

/**
 * 第三方地图应用跳转
 */
public class MapLocationUtils {


    /**
     * 标注源
     */
    public static final String ORIGIN_APP = "示例应用";

    /**
     * 打开地图软件地址选择
     *
     * @param activity 上下文
     * @param lon      经度
     * @param lat      纬度
     * @param loc      地点
     * @param addr     详细地址
     */
    public static void selectMap(Activity activity, String lon, String lat, String loc, String addr) {
        BottomSheetDialog dialog = BottomSheetDialog.newInstance(activity.getResources().getStringArray(R.array.support_map_type));
        // For any other Activity type, no dialog is shown and nothing happens.
        if (activity instanceof AppCompatActivity) {
            dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "dialog");
            // Positions 0 to 2 must follow the order of R.array.support_map_type. Any other
            // position is ignored.
            dialog.setItemClickListener(position -> {
                switch (position) {
                    case 0:
                        skipToBaiduLocation(activity, lon, lat, loc, addr);
                        break;
                    case 1:
                        skipToAmapLocation(activity, lon, lat, loc, addr);
                        break;
                    case 2:
                        skipToTencentLocation(activity, lon, lat, loc, addr);
                        break;
                }
            });
        }

    }

    /**
     * 打开百度地图
     *
     * @param context 上下文
     * @param lon     经度
     * @param lat     纬度
     * @param loc     地点
     * @param addr    地址
     */
    public static void skipToBaiduLocation(Context context, String lon, String lat, String loc, String addr) {
        // The query takes lat before lon, and coord_type=gcj02 means both must be GCJ-02 values.
        // loc is percent-encoded, so & or # in it stays inside the title.
        String locName = "location=" + lat + "," + lon;
        String tName = "&title=" + Uri.encode(loc);
        //1.初始化
        Intent intent = new Intent();
        //2.添加uri
        StringBuilder urlBuilder = new StringBuilder()
                .append("baidumap://map/marker?")
                .append(locName)
                .append(tName)
                .append("&coord_type=gcj02")
                .append("&traffic=on")
                .append("&src=" + ORIGIN_APP);
        intent.setData(Uri.parse(urlBuilder.toString()));
        //3.检测手机是否安装百度地图
        if (checkBaiduMapInstalled(context, intent)) {
            context.startActivity(intent);
        }
    }


    /**
     * 打开高德地图
     *
     * @param context 上下文
     * @param lon     经度
     * @param lat     纬度
     * @param loc     地点
     * @param addr    地址
     */
    public static void skipToAmapLocation(Context context, String lon, String lat, String loc, String addr) {

        String naviStr = "&poiname=" + Uri.encode(loc);
        String longName = "&lat=" + lat;
        // Whatever the variable names say, the URI carries lat= with the latitude and lon= with
        // the longitude.
        String latName = "&lon=" + lon;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        StringBuilder naviBuilder = new StringBuilder()
                .append("androidamap://")
                .append("viewMap?sourceApplication=")
                .append(ORIGIN_APP)
                .append(naviStr)
                .append(longName)
                .append(latName)
                .append("&dev=0");
        intent.setData(Uri.parse(naviBuilder.toString()));
        if (checkAMapInstalled(context, intent)) {
            context.startActivity(intent);
        }

    }


    /**
     * 跳转到腾讯地图位置
     *
     * @param context 上下文
     * @param lon     经度
     * @param lat     纬度
     * @param loc     地点
     * @param addr    地址
     */
    public static void skipToTencentLocation(Context context, String lon, String lat, String loc, String addr) {
        // marker packs its fields into one parameter separated by ";". coord is "lat,lon", for
        // example coord:36.06,120.38.
        String latName = "marker=" + "coord:" + lat + "," + lon;
        String typeName = ";title:" + Uri.encode(loc);
        String addrName = ";addr:" + Uri.encode(addr);
        Intent intent = new Intent();
        StringBuilder builder = new StringBuilder()
                .append("qqmap://map/marker?")
                .append(latName)
                .append(typeName)
                .append(addrName)
                .append("&referer=YOUR_TENCENT_MAP_KEY");
        intent.setData(Uri.parse(builder.toString()));
        //3.检测手机是否安装腾讯地图
        if (checkTencentMapInstalled(context, intent)) {
            context.startActivity(intent);
        }
    }


    /**
     * 检测手机是否安装百度地图
     *
     * @param context 上下文
     * @param intent  启动地图的意图
     * @return 是否安装
     */
    private static boolean checkBaiduMapInstalled(Context context, Intent intent) {
        // This only checks that some activity handles the URI, not that a particular package is
        // installed. When none does, a toast is shown and the caller skips startActivity.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // 传入的Uri可以找到能够启动的Activity
            return true;
        } else {
            //未安装百度
            ToastUtil.showText(context, R.string.baidu_map_not_install);
        }
        return false;
    }


    /**
     * 检测手机是否安装高德地图
     *
     * @param context 上下文
     * @param intent  意图
     * @return 是否安装
     */
    private static boolean checkAMapInstalled(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return true;
        } else {
            ToastUtil.showText(context, R.string.gaode_map_not_install);
        }
        return false;
    }


    /**
     * 检测手机是否安装腾讯地图
     *
     * @param context 上下文
     * @param intent  意图
     * @return 是否安装
     */
    private static boolean checkTencentMapInstalled(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return true;
        } else {
//            未安装腾讯地图
            ToastUtil.showText(context, R.string.tencent_map_not_install);
        }
        return false;
    }

}
