package com.zentevio.qdmetro.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

/**
 * 地图导航
 */
public class MapNaviUtils {
    /**
     * These package names are used by isInstallPackage. openGaoDeNavi and openBaiDuNavi repeat the
     * same strings as literals.
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";         //百度
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";       //高德
    public static final String PN_TENCENT_MAP = "com.tencent.map";        //腾讯

    /***
     * 判断是否安装了高德地图
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isGdMapInstalled(Context context) {
        return isInstallPackage(context, PN_GAODE_MAP);
    }

    /***
     * 判断是否安装了百度地图
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallPackage(context, PN_BAIDU_MAP);
    }

    /**
     * 判断是否安装腾讯地图
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isTencentMapInstalled(Context context) {
        return isInstallPackage(context, PN_TENCENT_MAP);
    }


    /***
     * 判断是否已安装
     * @param context
     * @param type     地图包名
     * @return true 表示已经安装
     */
    public static boolean isInstallPackage(Context context, String type) {
        PackageInfo packageInfo = null;
        try {
            // An absent package throws, and any exception yields false. On Android 11 and later,
            // the result also depends on the package visibility declared in the manifest.
            packageInfo = context.getPackageManager().getPackageInfo(type, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 百度坐标系 (BD-09) 与 火星坐标系 (GCJ-02)的转换
     *
     * @param latlng 百度坐标
     * @return 高德坐标
     */
    public static LatLng BD09ToGCJ02(LatLng latlng) {
        // This inverts GCJ02ToBD09 by removing its final offsets first. For example, a longitude
        // of 120.0065 gives x = 120.0. The corrections then use the shifted values, so a round
        // trip is close but not exact.
        double x = latlng.longitude - 0.0065, y = latlng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gg_lat = z * Math.sin(theta);
        double gg_lng = z * Math.cos(theta);
        // LatLng takes latitude first, then longitude.
        return new LatLng(gg_lat, gg_lng);
    }


    /**
     * 将  GCJ-02 坐标转换成 BD-09 坐标
     *
     * @param latlng 高德坐标
     * @return 百度坐标
     */
    public static LatLng GCJ02ToBD09(LatLng latlng) {
        // No offset is applied at the start. The 0.0065 and 0.006 offsets are added only after the
        // radius and angle are adjusted.
        double x = latlng.longitude, y = latlng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lng);
    }

    /**
     * 打开高德地图应用
     *
     * @param mContext
     * @param sLat
     * @param sLon
     * @param sName
     * @param dLat
     * @param dLon
     * @param dName
     */
    public static void openGaoDeNavi(Context mContext, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        // The names are percent-encoded, so & or # in sName or dName stays inside the name.
        StringBuffer stringBuffer = new StringBuffer()
                .append("amapuri://route/plan?sourceApplication=")
                .append("com.zentevio.qdmetro")
                .append("&sname=").append(Uri.encode(sName))
                .append("&slat=").append(sLat)
                .append("&slon=").append(sLon)
                .append("&dlat=").append(dLat)
                .append("&dlon=").append(dLon)
                .append("&dname=").append(Uri.encode(dName))
                .append("&dev=0")
                .append("&t=").append("2");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(stringBuffer.toString()));
        // The intent is bound to PN_GAODE_MAP's package, so startActivity throws
        // ActivityNotFoundException if that app is absent. Check isGdMapInstalled first.
        mContext.startActivity(intent);

    }

    /**
     * 打开百度地图应用 driving 驾车  walking 步行
     *
     * @param mContext
     * @param sLat
     * @param sLon
     * @param sName
     * @param dLat
     * @param dLon
     * @param dName
     */
    public static void openBaiDuNavi(Context mContext, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        // coord_type=gcj02 requires GCJ-02 inputs; convert BD-09 values with BD09ToGCJ02. Each
        // endpoint is "latlng:lat,lon|name:...".
        StringBuilder uriBuilder = new StringBuilder()
                .append("baidumap://map/direction?")
                .append("mode=walking")
                .append("&origin=latlng:")
                .append(sLat)
                .append(",")
                .append(sLon)
                .append("|")
                .append("name:")
                .append(Uri.encode(sName))
                .append("&destination=latlng:")
                .append(dLat)
                .append(",")
                .append(dLon)
                .append("|")
                .append("name:")
                .append(Uri.encode(dName))
                .append("&coord_type=gcj02")
                .append("&src=")
                .append("com.zentevio.qdmetro");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(uriBuilder.toString()));
        // The intent is bound to PN_BAIDU_MAP's package and throws ActivityNotFoundException when
        // it is not installed. Check isBaiduMapInstalled first.
        mContext.startActivity(intent);

    }


    /**
     * 打开腾讯地图应用 步行路线
     *
     * @param context
     * @param srcLat
     * @param srcLng
     * @param sName
     * @param dstLat
     * @param dstLng
     * @param dName
     */
    public static void openTencentNavi(Context context, double srcLat, double srcLng, String sName, double dstLat, double dstLng, String dName) {
        StringBuilder uriBuilder = new StringBuilder()
                .append("qqmap://map/routeplan")
                .append("?type=walk")
                .append("&from=")
                .append(Uri.encode(sName))
                .append("&fromcoord=")
                .append(srcLat)
                .append(",")
                .append(srcLng)
                .append("&to=")
                .append(Uri.encode(dName))
                .append("&tocoord=")
                .append(dstLat)
                .append(",")
                .append(dstLng)
                .append("&referer=")
                .append("com.zentevio.qdmetro");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uriBuilder.toString()));
        // No package is set, so any app handling the scheme may open it. If none does,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(intent);

    }
}
