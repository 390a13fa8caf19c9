/*
 * Gets device positions from the AMap location client after checking and requesting location
 * permissions. It can locate once for a caller, or periodically through a CountTimer that posts
 * each outcome as a LocationEvent on EventBus. Every request goes through startLocation, which
 * lazily creates one client and one listener and stores the caller's result listener in a shared
 * field. So while a request is running, only the most recent caller hears its result. Each
 * successful fix is also copied into Global; stopCount ends periodic locating and destroyLocation
 * releases the client.
 */
package com.zentevio.qdmetro.module.common.function;

import android.Manifest;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zentevio.clib.utils.LogUtil;
import com.zentevio.clib.utils.permission.Action;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.event.ForeBackSwitchEvent;
import com.zentevio.qdmetro.event.LocationEvent;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.CountTimer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AMapLocationManager {

    private Context context;
    /**
     * Created on the first startLocation and reused until destroyLocation, which nulls it so the
     * next request builds a new one.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Registered on the client only once. It stops the client after the first result, successful
     * or not.
     */
    private AMapLocationListener mLocationListener;

    /**
     * Replaced on every startLocation call. The client listener reports to whichever listener is
     * stored here when the result arrives.
     */
    private OnLocationResultListener onLocationResultListener;

    private OnLocationPermissionApplyListener onLocationPermissionApplyListener;

    private CountTimer countTimer;
    /**
     * 3 * 10 * 1000 = 30000 ms, the value that every CountTimer built by startCount is created
     * with.
     */
    private static final int NEARBY_REFRESH_INTERVAL = 3 * 10 * 1000;


    /**
     * True from the moment startLocation starts the client until the client listener receives a
     * result. While it is true, further startLocation calls only swap the result listener and do
     * not restart the client.
     */
    private boolean onLocation = false;

    /**
     * One instance is reused and mutated for every periodic post. So a failure event still carries
     * the location from the last success.
     */
    private final LocationEvent locationEvent = new LocationEvent();

    public AMapLocationManager(Context context) {
        this.context = context;
    }


    /**
     * 定位一次
     */
    public void startLocationOnce(OnLocationResultListener listener) {

        // When CommonUtil rules location out, the listener fails at once and no permission prompt
        // is shown.
        if (!CommonUtil.isLctPermissionAllow()) {
            if (listener != null) {
                listener.onLocationFailed();
            }
            return;
        }

        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        startLocation(listener);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The denial is recorded in preferences before the failure callback runs.
                        PreferenceUtil.getInstance().setLocationPermissionDenyTime();
                        if (listener != null) {
                            listener.onLocationFailed();
                        }
                    }
                })
                .start();
    }

    /**
     * Uses the same gating and permission request as startLocationOnce, but a grant only reports
     * success and starts no locating.
     */
    public void locationPermissionApply(OnLocationPermissionApplyListener listener) {

        if (!CommonUtil.isLctPermissionAllow()) {
            if (listener != null) {
                listener.onApplyFailed();
            }
            return;
        }

        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (listener != null) {
                            listener.onApplySuccess();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        PreferenceUtil.getInstance().setLocationPermissionDenyTime();
                        if (listener != null) {
                            listener.onApplyFailed();
                        }
                    }
                })
                .start();

    }


    /**
     * 定时定位
     */
    public void startLocationInterval() {
        startLocationInterval(0);
    }

    /**
     * 定时定位
     *
     * @param refreshDelay 首次定位前的延迟
     */
    public void startLocationInterval(int refreshDelay) {

        // Unlike the single request, periodic locating gives no callback when permission is
        // unavailable or denied.
        if (!CommonUtil.isLctPermissionAllow()) {
            return;
        }

        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        startCount(refreshDelay);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        PreferenceUtil.getInstance().setLocationPermissionDenyTime();
                    }
                })
                .start();
    }

    public void startCount(int delayTime) {
        // Cancelling any previous timer first keeps at most one timer ticking.
        stopCount();
        countTimer = new CountTimer(NEARBY_REFRESH_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Because startLocation swaps the shared result listener, a tick that lands during
                // a startLocationOnce request takes over that request's callback.
                AMapLocationManager.this.startLocation(new OnLocationResultListener() {
                    @Override
                    public void onLocationSuccess(AMapLocation aMapLocation) {
                        locationEvent.setaMapLocation(aMapLocation);
                        locationEvent.setLocationSuccess(true);
                        EventBus.getDefault().post(locationEvent);
                    }

                    @Override
                    public void onLocationFailed() {
                        locationEvent.setLocationSuccess(false);
                        EventBus.getDefault().post(locationEvent);
                    }
                });

            }

            @Override
            public void onFinish() {

            }
        };
        // A negative delay is clamped to zero; for example, -500 becomes 0.
        countTimer.start(Math.max(delayTime, 0));
    }

    public void stopCount() {
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
    }

    /**
     * 发送刷新消息
     */
    public static void startRefreshLocation(boolean refreshNow) {
        // Posts a foreground ForeBackSwitchEvent that carries refreshNow, so its subscribers can
        // decide whether to refresh location at once.
        ForeBackSwitchEvent foregroundEvent = new ForeBackSwitchEvent(true);
        foregroundEvent.setRefreshNow(refreshNow);
        EventBus.getDefault().post(foregroundEvent);
    }

    /**
     * Does nothing if no client exists. It does not cancel countTimer, so a running timer's next
     * tick creates a new client through startLocation.
     */
    public void destroyLocation() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            if (null != mLocationListener) {
                mLocationClient.unRegisterLocationListener(mLocationListener);
                mLocationListener = null;
            }
            mLocationClient.onDestroy();
            mLocationClient = null;
            onLocationResultListener = null;
            // Clearing the flag lets the next startLocation start the new client.
            onLocation = false;
        }
    }

    /**
     * 开始定位
     *
     * @param listener 定位结果回调
     */
    private void startLocation(final OnLocationResultListener listener) {

        // Stored before the client is created, so a creation failure and any later result both go
        // to this caller. If a request is already running, this caller takes over its result.
        onLocationResultListener = listener;

        if (null == mLocationClient) {
            // If the client cannot be created, the listener receives onLocationFailed and the
            // method returns.
            try {
                mLocationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onLocationFailed();
                }
                return;
            }
        }

        if (null == mLocationListener) {
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // Error code 0 is handled as a fix. The client runs in continuous mode, so it
                    // is stopped here to keep each request to a single result.
                    if (amapLocation.getErrorCode() == 0) {
                        // 定位成功回调信息，设置相关消息
                        mLocationClient.stopLocation();
                        // Coordinates are stored in Global as strings built by concatenation.
                        // City, POI name and city code come from the address data requested in
                        // getDefaultOption.
                        Global.setCurLatitude(amapLocation.getLatitude() + "");
                        Global.setCurLongitude("" + amapLocation.getLongitude());
                        Global.setCurLocationCity(amapLocation.getCity());
                        Global.setCurLocationName(amapLocation.getPoiName());
                        Global.setCurLocationCityCode(amapLocation.getCityCode());

                        if (onLocationResultListener != null) {
                            onLocationResultListener.onLocationSuccess(amapLocation);
                        }

                        LogUtil.d("**********************************("
                                + amapLocation.getLatitude() + ","
                                + amapLocation.getLongitude()
                                + ")");

                    } else {

                        mLocationClient.stopLocation();
                        if (onLocationResultListener != null) {
                            onLocationResultListener.onLocationFailed();
                        }

                        String errText = "错误码:" + amapLocation.getErrorCode() + "\n";
                        errText += "错误信息:" + amapLocation.getErrorInfo() + "\n";
                        errText += "错误描述:" + amapLocation.getLocationDetail() + "\n";
                        LogUtil.d("**********************************("
                                + "定位失败" + "\n" + errText
                                + ")");
                    }
                    // Reset after either outcome, so the next startLocation restarts the client.
                    onLocation = false;
                }
            };
            mLocationClient.setLocationListener(mLocationListener);
        }

        if (null != mLocationClient && !onLocation) {
            AMapLocationClientOption locationOption = getDefaultOption();
            mLocationClient.setLocationOption(locationOption);
            // Stopping before starting restarts a client that may still be running with its old
            // option.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
            onLocation = true;
        }
    }


    /**
     * Builds the option: high-accuracy mode without GPS priority, a 12000 ms network timeout and a
     * 2000 ms interval, with address lookup. The interval only applies until the listener stops
     * the client after its first result. setLocationProtocol is static, so it sets the protocol
     * for every client.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        AMapLocationClientOption.AMapLocationMode mode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
        mOption.setLocationMode(mode);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(12000L);
        mOption.setInterval(2000L);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        mOption.setMockEnable(false);
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    /**
     * Each completed request calls exactly one of the two methods, unless a later startLocation
     * call has replaced the listener first.
     */
    public interface OnLocationResultListener {
        void onLocationSuccess(AMapLocation aMapLocation);

        void onLocationFailed();
    }

    /**
     * Reports only the outcome of locationPermissionApply; no location is requested.
     */
    public interface OnLocationPermissionApplyListener {
        void onApplySuccess();

        void onApplyFailed();
    }

}
