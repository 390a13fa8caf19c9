/*
 * Holds shared keys, activity request and result codes, gateway transaction codes, response codes
 * and the security library instance. Most members are final constants, but keySecret, ccbKey and
 * eSafe are mutable statics. eSafe stays null until initSDK creates it from the application
 * context and app key, checks it with verify and starts logging.
 */
package org.velsatia.eticket.utils;

import android.app.Application;

import com.symetor.crypto.tp.tool.eSafeLib;

public class Constants {

    public static final String ERROR_CODE = "errorCode";
    public static final String ERROR_MSG = "errorMg";

    public static final String KEY_SECRET = "KEY_SECRET";
    public static final String CCB_KEY = "CCB_KEY";
    public static final String URL_PATTERN = "URL_PATTERN";

    public static final String CCB_HOST = "CCB_HOST";
    public static final String CCB_PORT = "CCB_PORT";


    public static final String LOG_TAG = "TAG";        //日志统一TAG

    public static final int ACTIVITY_REQUEST_FACE_STORAGE = 200;    //跳转刷脸注册请求码
    public static final int ACTIVITY_REQUEST_FACE_UPDATE = 202;    //跳转刷脸更新请求码
    public static final int ACTIVITY_REQUEST_ACCOUNT_OPENING = 201; //账户开通请求码
    public static final int ACTIVITY_PAY_XIE_YI = 204;

    public static final int ACTIVITY_RESULT_FACE_REGIST_FAILURE = 100;    //刷脸注册失败的返回码
    public static final int ACTIVITY_RESULT_FACE_BIOPSY_FAILURE = 99;    //刷脸活体检测失败的返回码
    public static final int ACTIVITY_RESULT_FACE_UPDATE_FAILURE = 400;  //刷脸更新失败的返回码
    public static final int ACTIVITY_RESULT_PAYMENT_CONFIRM_FAILURE = 700;  //刷脸确认支付失败的返回码
    public static final int ACTIVITY_RESULT_PAYMENT_CONFIRM_FAILURE7 = 707;  //刷脸确认支付失败的返回码


    public static final String ACTION_TYPE = "ACTION_TYPE";
    public static final int FACE_REGIST = 1;       //注册
    public static final int PAYMENT_CONFIRM = 2;   //支付
    public static final int FACE_UPDATE = 3;       //更新

    public static final String FACE_REGIST_PARAMS = "FACE_REGIST_PARAMS";
    public static final String FACE_UPDATE_PARAMS = "FACE_UPDATE_PARAMS";
    public static final String PAYMENT_CONFIRM_PARAMS = "PAYMENT_CONFIRM_PARAMS";


    /**
     * These two are not final, and ArrearageData copies both into its own fields when it is first
     * initialized, so any assignment must happen before then.
     */
    public static String keySecret = "YOUR_KEY_SECRET";
    public static String ccbKey = "YOUR_CCB_KEY";

    /**
     * Null until initSDK runs, so any read before that sees null.
     */
    public static eSafeLib eSafe = null;


    public static final String MSG = "MSG";

    public static final String TXCODE_YFW001 = "YFW001";
    public static final String TXCODE_YFW002 = "YFW002";
    public static final String TXCODE_YFW003 = "YFW003";
    public static final String TXCODE_KTTZ01 = "KTTZ01";

    public static final String version = "V1.0.0 test";

    /**
     * Passed together with the application context to the eSafeLib constructor in initSDK.
     */
    public static final String appKey = "YOUR_APP_KEY";

    //初始化SDK。返回初始化结果。true—验证通过，false—验证未通过
    public static boolean initSDK(Application aplication) {
        eSafe = new eSafeLib(aplication.getApplicationContext(), Constants.appKey);
        // verify runs before LogUtil.init, so its result is logged only once logging has started,
        // and the same value is then returned to the caller.
        boolean veri = Constants.eSafe.verify();
        //初始化日志
        LogUtil.init(aplication);
        LogUtil.i(Constants.LOG_TAG, "verify:" + veri);
        return veri;
    }

    /**
     * 请求返回码
     */
    //接口成功
    public static final String RESP_CODE_SUCCESS = "000000000000";
    //其它不可预知的错误的处理
    public static final String RESP_CODE_UNKNOWN = "999999999999";
    //人脸活体检测不成功
    public static final String RESP_CODE_LIVENESS_FAILURE = "0002";


}
