/*
 * Holds the codes the connect module compares against: request and logic result codes, binding and
 * city states, target ids, the payment channel name, and the string codes QRCode reports through
 * onError, which ConnectMetroFragment maps to screen statuses.
 */
package com.zentevio.qdmetro.module.connect;

public class ConnectConstant {
    //网络请求成功
    public static final int NET_SUCCESS = 200;
    public static final int LOGIC_SUCCESS = 1000;
    public static final int LOGIC_EXPIRED = 1104;
    public static final int PAYMENT_STATE_NOT_BIND = 0;
    public static final int PAYMENT_STATE_BIND = 1;

    /**
     * City states are strings, so they must be compared with equals rather than as numbers.
     */
    public static final String CITY_STATE_OPEN = "1";
    public static final String CITY_STATE_NOT_OPEN = "0";

    /**
     * Passed as the second argument to QRCode.getQRCode whenever the fragment requests a code.
     */
    public static final String SH_METRO_COMMERCIAL = "100013";
    //地铁
    public static final String SH_METRO_TARGET_ID = "shanghai_metro";

    //青岛地铁targetId
    public static final String QD_METRO_TARGET_ID = "qingdao_metro";

    //支付方式:支付宝
    public static final String PAYMENT_CHANNEL_ALIPAY = "ALIPAY";

    /**
     * Passed to QRCode.getQRCode as its return-address argument alongside the commercial id.
     */
    public static final String APP_RETURN_URL = "com.qdmetro.app://connect/sign";

    public static final String APP_ID = "YOUR_APP_ID";

    //签约码
    //签约成功
    public static final String CODE_STATE_SUCCESS = "1000";
    //未签约
    public static final String CODE_STATE_NO_REGISTER = "20003";
    //签约失败
    public static final String CODE_STATE_SIGN_FAIL = "30003";
    //多次签约失败，请订单超时后再次尝试
    public static final String CODE_STATE_NO_PAYMENT = "20004";
    //手机时间错误
    public static final String CODE_STATE_TIME_ERROR = "10018";
    /**
     * The fragment handles this together with NOT_SUPPORT_BLE_OPEN_FAIL by showing the
     * Bluetooth-unavailable status plus a restart-Bluetooth hint.
     */
    public static final String NOT_SUPPORT_BLE_ERROR = "20006";

    //  不支持蓝牙或蓝牙已关闭:10013,手机不支持蓝牙或因权限未授予导致获取蓝牙适配器失败
    public static final String NOT_SUPPORT_BLUETOOTH_NOT_OPEN = "10013";
    //手机不支持BLE:10014
    public static final String NOT_SUPPORT_NO_BLE = "10014";
    //手机不支持BLE模拟广播:10015
    public static final String NOT_SUPPORT_NO_BLE_ADVERTISER = "10015";
    //NFC已开启
    public static final String NFC_STATE_OPEN = "10016";
    /**
     * The fragment groups this with NOT_SUPPORT_BLUETOOTH_NOT_OPEN, showing the
     * Bluetooth-unavailable status without a toast.
     */
    public static final String NOT_SUPPORT_BLE_CLOSE_SUCCESS = "10009";

    //不支持蓝牙广播，蓝牙启动失败
    public static final String NOT_SUPPORT_BLE_OPEN_FAIL = "10008";
    //不支持作为服务端，请先启动蓝牙
    public static final String NOT_SUPPORT_NO_BLUETOOTH = "10012";


}
