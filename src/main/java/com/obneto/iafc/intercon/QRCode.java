/*
 * Generates transit ride codes for interconnected operators and reports results through one
 * GetQrCodeListener. getQRCode looks up the user and their first pay entry through TrafficApi,
 * then branches on interconOrgID. For "shanghai_metro" it initialises SHQRLib and then builds an
 * SHQRCode84 session on the main thread. Other operators with an "ALIPAY" first entry go through
 * getMetroQrCode, which authorises with the server, asks InsideOperationService for a card code
 * and renders it as a bitmap. The qdMetroService and shqrCode fields hold the SDK sessions that
 * the start, stop, refresh and destroy methods forward to, and each of those does nothing while
 * its field is null.
 */
package com.obneto.iafc.intercon;

import transit.sdk.intercon.qrcode.ShBlueToothListener;
import transit.sdk.intercon.qrcode.ShCheckDeviceListener;
import transit.sdk.intercon.qrcode.ShInsideQrCodeListener;
import transit.sdk.intercon.qrcode.ShQrCodeListener;
import transit.sdk.intercon.qrcode.QdShowQrCodeListener;
import transit.sdk.intercon.qrcode.common.CodeUtil;
import transit.sdk.intercon.qrcode.common.TrafficApi;
import transit.sdk.intercon.qrcode.config.EnvConfig;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;
import com.alipay.android.phone.inside.api.model.traffic.UnifyTrafficGenModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.traffic.UnifyTrafficGenCode;
import com.alipay.android.phone.inside.service.InsideOperationService;
import com.zentevio.qdmetro.qrcode.QDMetroService;
import com.zenvono.library.SHQRCode84;
import com.zenvono.library.SHQRLib;
import com.obneto.iafc.intercon.Model.RequestResultModel;
import com.obneto.iafc.intercon.Model.ResultInterconModel;
import com.obneto.iafc.intercon.Util.StringUtil;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one listener and at most one session per city SDK; the control methods act on sessions
 * that getQRCode or initQingDaoSDK created earlier on the same instance, so the same object must
 * be used for both.
 */
@Keep
public class QRCode {
    /**
     * 绑定上海地铁， 成功
     */
    public static final int BIND_SHANGHAI_SERVICE_SUCCESS = 1;

    /**
     * 绑定上海地铁 失败
     */
    public static final int BIND_SHANGHAI_SERVICE_FAIL = 2;

    /**
     * Sent to onError as a string when SignPay.setPayContact returns a code other than "1000"
     * during getMetroQrCode.
     */
    public static final int RAWCODEFAILUER = 20005;

    public static final int ImageBinary = 1;
    public static final int ImageBase64 = 2;
    public static final int ImageString = 3;

    // 青岛 SDK
    public QDMetroService qdMetroService;
    // 上海  sdk
    public SHQRCode84 shqrCode;

    //获取二维码监听
    public GetQrCodeListener listener;

    public GetQrCodeListener getListener() {
        return listener;
    }


    /**
     * Each callback site in this class checks the listener for null, so a null listener makes
     * results silently disappear instead of throwing.
     */
    public void setListener(GetQrCodeListener listener) {
        this.listener = listener;
    }

    /**
     * 生产码授权
     *
     * @param payType  支付方式
     * @param payChanel 支付渠道
     * @param payInfoID 支付信息ID
     * @param interconOrgID 互联机构ID
     * @param userID  用户ID
     * @param cardType cardType
     * @param publicKey 公有key
     */
    private void getMetroQrCode(final Context context, String interconOrgID, final String userID, final String payInfoID, final String payChanel,final String payType,final  String cardType,final String publicKey,final String productCode) {
        // Server authorisation for the user: code 1000 with HTTP 200 leads to code generation,
        // 1131 signs the pay contract and retries, and anything else goes to onError with the
        // server's own code and message.
        RequestResultModel resultModel = TrafficApi.qrCodeAuth(context, userID, interconOrgID);
        if (resultModel.getHttpResponseCode() == 200 && resultModel.getCode() == 1000) {
            try {
                JSONObject object = new JSONObject(resultModel.getData());
                String platformAuthSign = object.getString("platformAuthSign");
                String platformBizContent = object.getString("platformBizContent");

                // Parsing and re-serialising platformBizContent makes a malformed payload fail
                // here with a JSONException, reported as 80003, before it reaches the SDK.
                JSONObject jsonObject = new JSONObject(platformBizContent);
                UnifyTrafficGenModel unifyTrafficGenModel = new UnifyTrafficGenModel();
                unifyTrafficGenModel.setPlatformBizContent(jsonObject.toString());
                unifyTrafficGenModel.setPlatformAuthSign(platformAuthSign);
                // A null result is reported as 80001, and a RunInMainThreadException thrown by
                // startAction is caught below and reported as 80002.
                OperationResult operationResult = InsideOperationService.getInstance().startAction(context, unifyTrafficGenModel);
                if (operationResult == null) {
                    if (listener != null) {
                        listener.onError("80001", "生成乘车码，失败，请重试。");
                    }
                } else if (operationResult.getCode() == UnifyTrafficGenCode.SUCCESS) {
                    String result = operationResult.getResult();
                    JSONObject resultObj = new JSONObject(result);
                    // cardCode arrives as hex and passes through CodeUtil.hexToString before being
                    // encoded; the bitmap is requested at size 1000 and delivered together with
                    // the unmodified cardConfig string.
                    String osn_hex = resultObj.getString("cardCode");
                    String cardConfig = resultObj.getString("cardConfig");

                    String osn = CodeUtil.hexToString(osn_hex);
                    Bitmap codeBitmap = CodeUtil.createQrBitmap(osn, 1000);
                    if (listener != null) {
                        listener.onBimap(codeBitmap, cardConfig);
                    }

                } else if (operationResult.getCode() == UnifyTrafficGenCode.FAILED) {
                    if (listener != null) {
                        listener.onError("8000", "生成乘车码，失败，请重试。");
                    }
                } else if (operationResult.getCode() == UnifyTrafficGenCode.PARAMS_ILLEGAL) {
                    if (listener != null) {
                        listener.onError("8001", "生成乘车码，参数非法，请重试");
                    }
                } else {
                    if (listener != null) {
                        listener.onError("8000", "生成乘车码失败，请重试");
                    }
                }

            } catch (InsideOperationService.RunInMainThreadException e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onError("80002", "生成乘车码，失败，请重试。");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onError("80003", "生成乘车码，失败，请重试。");
                }
            }

        } else if (resultModel.getHttpResponseCode() == 200 && resultModel.getCode() == 1131) {
            // After setPayContact succeeds, the whole getQRCode flow reruns from the user lookup,
            // using the interconOrgID passed to this method, which in the caller is the server's
            // targetOrgID.
            ResultInterconModel resultInterconModel = SignPay.setPayContact(context, interconOrgID, userID, payChanel, payInfoID, payType, productCode, cardType);
            if(resultInterconModel.getCode().equals("1000")){
                getQRCode(context, interconOrgID, publicKey, productCode);
            }else{
                if (listener != null) {
                    listener.onError(RAWCODEFAILUER + "", resultInterconModel.getMessage());
                }
            }
        }else{
            if (listener != null) {
                listener.onError(resultModel.getCode() + "", resultModel.getMessage());
            }
        }
    }

    /**
     * 获取乘车码 开始认证 或 SDK启动
     */
    public void getQRCode(final Context context, String interconOrgID, String publicKey, final String productCode) {
        // Makes blocking TrafficApi requests. Any exception escaping the branches below ends in
        // the catch and reaches onError as 10021. This includes a ClassCastException on the
        // shanghai path when context is not an Activity.
        try {
            // An empty interconOrgID stops here, before any request is made.
            if (StringUtil.isEmpty(interconOrgID)) {
                if (listener != null) {
                    listener.onError("", "");
                }
                return;
            }
            RequestResultModel resultModel = TrafficApi.queryUserInfo(context, interconOrgID);
            if (resultModel.getHttpResponseCode() == 200 && resultModel.getCode() == 1000) {
                JSONObject object = new JSONObject(resultModel.getData());
                // targetUserID and originOrgID must both be present, or getString throws and the
                // catch reports 10021; a present but empty targetUserID is reported as an
                // unregistered user instead.
                String userID = object.getString("targetUserID");
                String orgId = object.getString("originOrgID");
                if (!StringUtil.isEmpty(userID)) {
                    RequestResultModel rstModel = TrafficApi.queryPayInfo(context, interconOrgID, userID);
                    if (rstModel.getHttpResponseCode() == 200 && rstModel.getCode() == 1000) {
                        // Exact match on "shanghai_metro" selects the SHQRLib flow; other
                        // non-empty IDs take the generic path below, which only accepts a first
                        // pay entry whose channel is "ALIPAY".
                        if (interconOrgID.equals("shanghai_metro")) {
                            //上海地铁 服务处理
                            JSONObject shObject = new JSONObject(rstModel.getData());
                            JSONArray payList = shObject.getJSONArray("payList");
                            // Only the first pay entry is examined; an empty payList returns
                            // without any listener callback.
                            if(payList.length()<=0) return;
                            JSONObject payObj = payList.getJSONObject(0);
                            int isBind = payObj.getInt("isBind");
                            if (isBind == 1) {//已签约
                                String envTag = EnvConfig.getEnvironment(context);
                                // rawCode keeps the user ID as returned, while the userID argument
                                // to SHQRLib.init is the CodeUtil.padLeft result for width 32 and
                                // "0".
                                String rawCode = userID;
                                userID = CodeUtil.padLeft(userID, 32, "0");
                                // The environment tag selects SHQRLib.PRODUCE or SHQRLib.TEST; a
                                // tag matching neither skips init, but the SHQRCode84 build below
                                // is still posted.
                                if (envTag.equals(String.valueOf(Comm.PRODUCE))) {
                                    //生产码授权或 认证
                                    SHQRLib.init((Activity) context, orgId, userID, rawCode, publicKey, SHQRLib.PRODUCE);


                                } else if (envTag.equals(String.valueOf(Comm.TEST))) {
                                    //测试码授权或 认证
                                    SHQRLib.init((Activity) context, orgId, userID, rawCode, publicKey, SHQRLib.TEST);
                                }
                                // Posting to the main looper makes the SHQRCode84 builder run on
                                // the main thread whichever thread called getQRCode. Until it
                                // runs, shqrCode keeps its earlier value, so startQRCode,
                                // stopQRCode and destroyQRCode act on that value or do nothing if
                                // it is null.
                                new Handler(Looper.getMainLooper()).post(this::initShqrCode);
                            } else {
                                if (listener != null) {
                                    listener.onError("", "还未签约当前支付方式");
                                }
                            }
                        } else if (interconOrgID.equals("")) {
                            JSONObject qdObject = new JSONObject(rstModel.getData());
                            JSONArray payList = qdObject.getJSONArray("payList");
                            if(payList.length()<=0) return;
                            JSONObject payObj = payList.getJSONObject(0);
                            int isBind = payObj.getInt("isBind");
                            if (isBind == 1){
                                if (qdMetroService != null) {
                                    qdMetroService.setOnCheckDeviceListener(QRCode.this::handleBluetoothState);
                                    qdMetroService.setOnShowQrCodeListener(new QdShowQrCodeListener(QRCode.this));
                                } else {
                                    if (listener != null) {
                                        listener.onError("", "");
                                    }
                                }
                            }else{
                                //未签约
                                if (listener != null) {
                                    listener.onError("", "还未签约当前支付方式");
                                }
                            }
                        } else {
                            JSONObject payObject = new JSONObject(rstModel.getData());
                            // The pay query's targetOrgID and targetUserID replace the values from
                            // the user lookup for the authorisation call that follows.
                            String targetOrgID = payObject.getString("targetOrgID");
                            userID = payObject.getString("targetUserID");
                            JSONArray payList = payObject.getJSONArray("payList");
                            if(payList.length()<=0) return;
                            JSONObject localObject = payList.getJSONObject(0);
                            String payChanel = localObject.getString("payChannel");
                            //判断是否为 ali 支付
                            if (payChanel.equals("ALIPAY")) {
                                int isBind = localObject.getInt("isBind");
                                String payType = localObject.getString("payType");
                                String payInfoID = localObject.getString("payInfoID");

                                String cardType = "";
                                // extendJson must be present in the response. When it is non-empty
                                // it must contain cardType, which is only used for contract
                                // signing if the server later answers 1131.
                                String extendJson = localObject.getString("extendJson");
                                if(!StringUtil.isEmpty(extendJson)){
                                    JSONObject cardTypeObj = new JSONObject(extendJson);
                                    cardType = cardTypeObj.getString("cardType");
                                }
                                    // Only isBind == 1 proceeds to authorisation; 0 or any other
                                    // value is reported as not yet signed.
                                    if (isBind == 1) {
                                        //已经签约开始授权跳转
                                        getMetroQrCode(context, targetOrgID, userID, payInfoID, payChanel, payType, cardType, publicKey, productCode);
                                    } else {
                                        if (listener != null) {
                                            listener.onError("", "还未签约当前支付方式");
                                        }
                                    }

                            } else {
                                if (listener != null) {
                                    listener.onError("", "");
                                }
                            }
                        }
                    } else {
                        //查询用户支付失败处理
                        if (listener != null) {
                            listener.onError(rstModel.getCode() + "", rstModel.getMessage());
                        }
                    }
                } else {
                    //未查询到 用户ID ，处理
                    if (listener != null) {
                        listener.onError("", "用户还未注册");
                    }
                }
            } else {
                //查询 用户ID 失败，处理
                if (listener != null) {
                    listener.onError(resultModel.getCode() + "", resultModel.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError("10021", "");
            }
        }
    }

    /**
     * Maps a Qingdao error code to a user-facing message; any code without a case returns the
     * initial empty string, while for example 7 returns the refresh-too-frequent text and 3 the
     * no-signing-record text.
     */
    public final String getQingDaoQrCodeError(int errorCode) {
        String message = "";
        switch (errorCode) {
            case -1:
                message = "";
                break;
            case 2:
                message = "";
                break;
            case 1:
                message = "";
                break;
            case 0:
                message = "";
                break;
            case 5:
                message = "";
                break;
            case 4:
                message = "找不到相关的签约信息,请联系客服人员";
                break;
            case 3:
                message = "没有签约记录";
                break;
            case 6:
                message = "";
                break;
            case 8:
                message = "";
                break;
            case 7:
                message = "强制刷新太过频繁";
                break;
            case 9:
                message = "用户信息问题";
                break;
        }
        return message;
    }

    /**
     * Builds the Shanghai session with four adapter listeners, each given this instance, so SDK
     * events can reach the shared listener; each call replaces shqrCode.
     */
    private void initShqrCode(){
        shqrCode = SHQRCode84.with()
                .setOnBlueToothListener(new ShBlueToothListener(this))
                .setOnCheckDeviceListener(new ShCheckDeviceListener(this))
                .setOnInSideGetQrCodeListener(new ShInsideQrCodeListener(this))
                .setOnQrCodeListener(new ShQrCodeListener(this))
                .build();
    }

    /**
     * Turns a device check state into callbacks: 0 becomes onStateChange(20007) with no error, and
     * 1 to 4 become onError with codes 10011 to 10014; any other state is ignored. For example,
     * state 3 sends "10013" with the Bluetooth-not-enabled message, and nothing happens when no
     * listener is set.
     */
    private void handleBluetoothState(int state) {
        if (listener != null) {
            String code = "";
            String message = "";
            switch (state) {
                case 0:
                    listener.onStateChange(20007);
                    return;
                case 1:
                    code = "10011";
                    message = ("");
                    break;
                case 2:
                    code = "10012";
                    message = ("设备没有蓝牙");
                    break;
                case 3:
                    code = "10013";
                    message = ("设备蓝牙没有打开");
                    break;
                case 4:
                    code = "10014";
                    message = ("当前终端不支持低功耗蓝牙");
                    break;
                default:
                    return;
            }
            listener.onError(code, message);

        }
    }

    /**
     * 强制刷新二维码
     */
    public void forceUpdateQrcode() {
        // Affects only the Qingdao session; the Shanghai shqrCode is not refreshed by this call.
        if (qdMetroService != null) {
            qdMetroService.forceUpdateQrcode();
        }
    }

    /**
     * 销毁二维码
     */
    public void destroyQRCode() {
        if (shqrCode != null) {
            shqrCode.destroyQRCode();
        }
    }

    /**
     * 开启二维码
     */
    public void startQRCode(boolean updataOsnFlag) {
        // Forwards updataOsnFlag unchanged to SHQRCode84.startQRCode; nothing happens until
        // initShqrCode has run on the main thread.
        if (shqrCode != null) {
            shqrCode.startQRCode(updataOsnFlag);
        }
    }

    /**
     * 停止二维码
     */
    public void stopQRCode() {
        if (shqrCode != null) {
            shqrCode.stopQRCode();
        }
    }

    /**
     * 初始化 青岛地铁 SDK
     */
    public void initQingDaoSDK(Context context, String appId, String appKey, String userInfo) {
        // The environment tag is read and its result discarded. Each call then creates a new
        // QDMetroService and overwrites the field, so later start, destory and setUserInfo calls
        // reach the newest session.
        EnvConfig.getEnvironment(context);
        qdMetroService = new QDMetroService(context);
        qdMetroService.init(appId, appKey, userInfo);

    }

    /**
     * SDK start
     */
    public void start() {
        // Like destory and setUserInfo, this acts only on the Qingdao session and does nothing
        // before initQingDaoSDK has been called.
        if (qdMetroService != null) {
            qdMetroService.start();
        }
    }

    public void destory() {
        if (qdMetroService != null) {
            qdMetroService.destory();
        }
    }

    public void setUserInfo(String userInfo) {
        if (qdMetroService != null) {
            qdMetroService.setUserInfo(userInfo);
        }
    }


    /**
     * Callbacks through which results leave QRCode; onBimap and onError must be implemented, while
     * onStateChange and OpenDoorSuccess default to doing nothing, so implementers only override
     * the events they need.
     */
    @Keep
    public interface GetQrCodeListener {
        void onBimap(Bitmap bitmap, String cardConfig);

        void onError(String code, String message);

        /**
         * 设备的状态监听
         */
        default void onStateChange(int state) {
        }

        /**
         * 开门
         */
        default void OpenDoorSuccess(String cryptotext, String billID, int deskType, String asn, String ticketKey, int rfresh_qr_interval, boolean useCache, Date date) {

        }
    }

    /**
     * 判断当前城市是否能生成乘车码
     * @return false 不能生成，true 能生成
     */
    public static boolean canGenerateQRCode(Context context,String productCode){
        // Returns true only if all of these hold: the user lookup yields a non-empty targetUserID,
        // the pay query answers HTTP 200 with code 1000, and the first pay entry has isBind 1,
        // payChannel "ALIPAY" and payType "CARD_DEDUCT". A JSONException, such as a missing field,
        // yields false, and so does isBind 1 with any other payType.
        RequestResultModel resultModel = TrafficApi.queryUserInfo(context, productCode);
        try {
            JSONObject object = new JSONObject(resultModel.getData());
            // optString treats a missing targetUserID as empty, so that case returns false without
            // reaching the catch.
            String userID = object.optString("targetUserID","");
            if (!StringUtil.isEmpty(userID)) {
                RequestResultModel rstModel = TrafficApi.queryPayInfo(context, productCode, userID);
                if (rstModel.getHttpResponseCode() == 200 && rstModel.getCode() == 1000) {
                    JSONObject payObject = new JSONObject(rstModel.getData());
                    JSONArray payList = payObject.getJSONArray("payList");
                    if(payList.length()>0){
                        JSONObject localObject = payList.optJSONObject(0);
                        int isBind = localObject.getInt("isBind");
                        //判断是否为 ali 支付
                        String payChanel = localObject.getString("payChannel");
                        String payType = localObject.getString("payType");
                        if(isBind == 1 && payChanel.equals("ALIPAY")&&payType.equals("CARD_DEDUCT")){
                            return true;
                        }
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取乘车码 sdk 提供
     */
    public static OperationResult getAliInsideQRCode(Context context, String orgID, String appSecret, String userID, String gatesID) {
        // When EnvConfig.debug is true the eligibility check is skipped, so no TrafficApi queries
        // run before startAction.
        boolean canAction = EnvConfig.debug;
        if (canAction || canGenerateQRCode(context,orgID)) {
            BusGenModel model = new BusGenModel();
            TrafficApi.fillBusGenModel(model, userID, gatesID);
            String type = "";
            if(TextUtils.equals(orgID,"ningbo_metro")){
                type = "";
            }else {
                type = "";
            }
            model.setCardType(type);
            try {
                // Returns the SDK result directly; a failed eligibility check or a
                // RunInMainThreadException both lead to null, so callers must handle a null
                // return.
                return InsideOperationService.getInstance().startAction(context, model);
            } catch (InsideOperationService.RunInMainThreadException e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    /**
     * 二维码授权
     */
    public static RequestResultModel qrCodeAuthData(Context context, String openId, String interconOrgID) {
        // Static wrapper around the same authorisation request that getMetroQrCode makes; openId
        // fills the position where getMetroQrCode passes userID.
        return TrafficApi.qrCodeAuth(context, openId, interconOrgID);
    }
}
