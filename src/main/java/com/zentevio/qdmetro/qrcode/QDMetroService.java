/*
 * Builds a signed riding QR code and hands it to a QdShowQrCodeListener. start first checks
 * Bluetooth and the low-energy feature, reports the state code to the check listener, and draws
 * the code only when the state is 0. The code text joins appId, userInfo and the current time with
 * "|", then appends an HMAC-SHA256 signature keyed by appKey, so init must run before start to
 * fill those fields. The started flag, set by start and cleared by destory, is the only gate on
 * forceUpdateQrcode.
 */
package com.zentevio.qdmetro.qrcode;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.zentevio.qdmetro.module.common.function.QdMetroCodeUtil;
import com.zentevio.qdmetro.utils.MetroDataUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import transit.sdk.intercon.qrcode.QdShowQrCodeListener;

/**
 * 青岛地铁乘车码服务：检查设备蓝牙，按用户信息生成带时间和签名的乘车码，交给互联互通的二维码监听显示。
 */
public class QDMetroService {

    /** 设备检查结果：0 正常，2 无蓝牙，3 蓝牙未打开，4 不支持低功耗蓝牙 */
    public interface OnCheckDeviceListener {
        void onCheckDevice(int state);
    }

    private static final int QR_SIZE = 600;
    private static final String REFRESH_SECONDS = "60";

    private final Context context;
    private String appId;
    private String appKey;
    private String userInfo;
    private boolean started;
    private OnCheckDeviceListener checkDeviceListener;
    private QdShowQrCodeListener showQrCodeListener;

    public QDMetroService(Context context) {
        // Keeps the application context when there is one, so the service does not hold on to an
        // Activity; falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void init(String appId, String appKey, String userInfo) {
        this.appId = appId;
        this.appKey = appKey;
        this.userInfo = userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void setOnCheckDeviceListener(OnCheckDeviceListener listener) {
        this.checkDeviceListener = listener;
    }

    public void setOnShowQrCodeListener(QdShowQrCodeListener listener) {
        this.showQrCodeListener = listener;
    }

    public void start() {
        // started is set even when the device check fails, so a later forceUpdateQrcode still
        // draws a code without repeating the check.
        started = true;
        int state = checkDevice();
        if (checkDeviceListener != null) {
            checkDeviceListener.onCheckDevice(state);
        }
        if (state == 0) {
            showQrCode();
        }
    }

    /**
     * Redraws with a fresh timestamp and signature but skips checkDevice, so it draws even if
     * Bluetooth has since been turned off.
     */
    public void forceUpdateQrcode() {
        if (started) {
            showQrCode();
        }
    }

    public void destory() {
        started = false;
    }

    private int checkDevice() {
        // The checks run in order and the first failure wins: a missing adapter returns 2 before
        // isEnabled is asked, so such a device never reports 3.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return 2;
        if (!adapter.isEnabled()) return 3;
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) return 4;
        return 0;
    }

    private void showQrCode() {
        // Returns silently without a listener or user info, even though the check listener may
        // already have been told 0.
        if (showQrCodeListener == null || userInfo == null) return;
        // The timestamp has 14 digits at second resolution, so two draws within the same second
        // give identical content and signature.
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        String content = appId + "|" + userInfo + "|" + time;
        // The signature covers exactly the three joined fields, without the trailing separator
        // that precedes it.
        String code = content + "|" + sign(content);
        Bitmap bitmap = QdMetroCodeUtil.syncEncodeQRCode(code, QR_SIZE, Color.BLACK, Color.WHITE, null);
        String cardConfig;
        try {
            // Both time fields carry the same timestamp as the signed text, and both seconds
            // fields carry REFRESH_SECONDS.
            cardConfig = new JSONObject()
                    .put("QR_MG_TIM", time)
                    .put("QR_AR_SEC", REFRESH_SECONDS)
                    .put("QR_OG_TIM", time)
                    .put("QR_MR_SEC", REFRESH_SECONDS)
                    .toString();
        } catch (Exception e) {
            // On a JSON failure the listener still receives the bitmap, with an empty config
            // string.
            cardConfig = "";
        }
        showQrCodeListener.onShowQrCode(bitmap, cardConfig);
    }

    private String sign(String content) {
        // Any failure, such as a missing algorithm or encoding, yields an empty signature instead
        // of an exception, so the code is still drawn and ends in "|".
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec((appKey == null ? "" : appKey).getBytes("UTF-8"), "HmacSHA256"));
            return MetroDataUtils.bytesToHex(mac.doFinal(content.getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }
}
