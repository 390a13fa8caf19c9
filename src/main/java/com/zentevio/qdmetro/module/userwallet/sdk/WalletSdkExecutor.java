/*
 * Serves as the wallet SDK's init listener and session callback. The repository stores a work type
 * and its parameters with setCurWorkType and then calls one start method directly, or lets
 * onSuccess call it once initialization finishes. Each start method sets back-button requirements
 * and opens an H5 page inside CCBH5CustomActivity, built from fields of the stored WalletSdkInfo.
 * During a session the SDK calls back here to run ID card or bank card OCR, to open further H5
 * pages, and with a JSON result that onReceiveH5Result parses and passes to
 * OnWalletSdkResponseListener. The activity is fixed at construction; the parameters and work type
 * are replaced for each flow.
 */
package com.zentevio.qdmetro.module.userwallet.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.symetor.ccbwalletsdk.CCBWalletSDK;
import com.symetor.ccbwalletsdk.CCBWalletSDKResultListener;
import com.ccbsdk.api.CCBSDK;
import com.ccbsdk.api.ResponseThirdSDKListener;
import com.ccbsdk.api.SDKInitListener;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.WalletSdkInfo;
import com.zentevio.qdmetro.bean.WalletSdkUserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WalletSdkExecutor implements SDKInitListener {
    private final String TAG = WalletSdkExecutor.class.getSimpleName();

    /**
     * Used for every page the SDK opens and for the failure toast.
     */
    private Activity activity;
    /**
     * Null until setCurWorkType is called; the start methods return without doing anything while
     * it is null, and the OCR callbacks read the OCR key from it.
     */
    private WalletSdkInfo sdkInfo;
    private WorkType curWorkType;

    /**
     * Set to true only in onSuccess and to false only in onFailed; the repository reads it to
     * choose between starting the flow directly and initializing the SDK first.
     */
    private boolean isSdkInitialize;
    /**
     * Optional; every result callback checks it for null first.
     */
    private OnWalletSdkResponseListener listener;

    public WalletSdkExecutor(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be called before SDK initialization for onSuccess to open a page.
     */
    public void setCurWorkType(WalletSdkInfo sdkInfo, WorkType workType) {
        this.sdkInfo = sdkInfo;
        this.curWorkType = workType;
    }

    /**
     * Records that initialization succeeded and then opens the page for the stored work type,
     * ignoring the SDK's message. If no type was stored, it only records the success.
     */
    @Override
    public void onSuccess(String s) {
        isSdkInitialize = true;
        if (curWorkType == null) {
            return;
        }
        switch (curWorkType) {
            case OPEN_WALLET: {
                startOpenWallet();
                break;
            }
            case BANK_MANAGE: {
                startBankManage();
                break;
            }
            case FILL_CLIENT_INFO: {
                startFillClientInfo();
                break;
            }
            case JI_JIN_CHU_HAI: {
                startJiJinChuHai();
                break;
            }
        }
    }

    @Override
    public void onFailed(String s) {
        Log.d(TAG, s);
        isSdkInitialize = false;
        ToastUtil.showText(activity, R.string.network_failed_err);
    }

    /**
     * Each scan code re-initializes the OCR SDK with the key from the stored parameters and then
     * opens a scanner. Codes other than the three handled here do nothing, and the SDK listener
     * gets no reply.
     */
    @Override
    public void invokeOtherSDKWithHandle(String scanType, String option,
                                         ResponseThirdSDKListener responseThirdSDKListener) {
		//身份证面
        if ("0001".equals(scanType)) {
			//会话密钥 Key
            String ocrKey = this.sdkInfo.getOcrKey();
			//初始化 CCBWalletSDK，参数是会话密钥 Key
            CCBWalletSDK.initWithKey(ocrKey);
			//调起身份证正面识别，结果通过 CCBWalletSDKResultListener 的 onResult 回调返回
            CCBWalletSDK.openOcrFront(activity, new CCBWalletSDKResultListener() {
                @Override
                public void onResult(String s) {
                    // The OCR result string is passed back to the SDK unchanged; this class does
                    // not parse it.
                    responseThirdSDKListener.onRespSDKWithHandle(s);
                }
            });
        }
        //身份证背面
        if ("0002".equals(scanType)) {
            String ocrKey = this.sdkInfo.getOcrKey();
            //初始化 CCBWalletSDK，参数是会话密钥 Key
            CCBWalletSDK.initWithKey(ocrKey);
            CCBWalletSDK.openOcrBack(activity, new CCBWalletSDKResultListener() {
                @Override
                public void onResult(String s) {
                    responseThirdSDKListener.onRespSDKWithHandle(s);
                }
            });
        }
        //OCR 银行卡
        if ("0003".equals(scanType)) {
            // Same key set-up as the ID card branches. The three codes are distinct, so at most
            // one of the three independent ifs runs.
            String ocrKey = sdkInfo.getOcrKey();
            CCBWalletSDK.initWithKey(ocrKey);
            CCBWalletSDK.openOcrBankCard(activity, new CCBWalletSDKResultListener() {
                @Override
                public void onResult(String s) {
                    responseThirdSDKListener.onRespSDKWithHandle(s);
                }
            });
        }
    }

    /**
     * Opens another H5 page in the same activity; note that the map comes before thirdId in the
     * forwarded call.
     */
    @Override
    public void invokeOtherSDKWithHandle(String scanType, String h5url, String thirdId, Map map) {
        CCBSDK.instance().intoH5Activity(activity, scanType, h5url, map, thirdId);
    }

    @Override
    public void onReceiveH5Result(String returnUrl) {
        Log.d("onReceiveH5Result: ", "received");
        if (TextUtils.isEmpty(returnUrl)) {
            return;
        }
        // Malformed JSON throws here and is only printed, so no listener is called.
        try {
            //银行卡变更结果
            JSONObject returnUrlJs = new JSONObject(returnUrl);
            String cardChgFlg = returnUrlJs.optString("cardChgFlg", "");
            // Checked first: "Y" reports a bank card change and "N" just stops. Any other value,
            // including the "" default for a missing key, falls through. Example:
            // {"resultFlag":"Y"} has no cardChgFlg, so it reaches the fill-info check and reports
            // success.
            if (cardChgFlg.equals("Y")) {
                if (listener != null) {
                    listener.onBankCardUpdateCallback();
                }
                return;
            } else if (cardChgFlg.equals("N")) {
                return;
            }
            // Reached only when cardChgFlg is neither "Y" nor "N". Any resultFlag other than "Y"
            // or "N" is treated as an open-wallet result.
            String resultFlag = returnUrlJs.optString("resultFlag", "");
            //补填个人信息成功失败否
            if (resultFlag.equals("Y")) {
                if (listener != null) {
                    listener.onFillClientInfoCallback(true);
                }
                return;
            } else if (resultFlag.equals("N")) {
                if (listener != null) {
                    listener.onFillClientInfoCallback(false);
                }
                return;
            }
            //开通钱包结果
            String cptlAccNo = returnUrlJs.optString("Cptl_AccNo");
            String crdtNo = returnUrlJs.optString("Crdt_No"); //证件号
            String cstNm = returnUrlJs.optString("Cst_Nm"); //用户姓名
            String isOpenFacePay = returnUrlJs.optString("IsOpenFacePay");
            String openId = returnUrlJs.optString("Open_ID");
            String svcId = returnUrlJs.optString("Svc_ID");
            // All six fields must be non-empty; otherwise handling stops silently. When they are,
            // the listener gets true and the whole raw JSON string, so the open-wallet callback is
            // only ever called with true from here.
            if (TextUtils.isEmpty(cstNm)
                    || TextUtils.isEmpty(cptlAccNo)
                    || TextUtils.isEmpty(crdtNo)
                    || TextUtils.isEmpty(svcId)
                    || TextUtils.isEmpty(openId)
                    || TextUtils.isEmpty(isOpenFacePay)) {
                return;
            }
            if (listener != null) {
                listener.onOpenWalletCallback(true, returnUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startOpenWallet() {
        if (sdkInfo == null) {
            return;
        }

        String backButtonFlag = "1";
        String backCloseFlag = "1";
        Map<String, String> specialRequirements = new HashMap<>();
        specialRequirements.put("physicalBackButton", backButtonFlag);
        specialRequirements.put("backCloseModal", backCloseFlag);
        // The same two requirement flags are set through a static setter before every flow, so
        // they apply to the page that opens next.
        CCBSDK.setSpecialRequirements(specialRequirements);
        Map<String, String> h5Content = new HashMap<>();
		//第三方平台机构代码
        h5Content.put("TrdPt_Pltfrm_OrCd", sdkInfo.getThirdPlatformId());
		//第三方平台客户号
        h5Content.put("TrdPt_Cst_OrCd", sdkInfo.getThirdPlatformUserId());
        //是否开通刷脸支付标识
        h5Content.put("IsOpenFacePay", sdkInfo.getIsOpenFacePay());
		//是否开通信用卡功能
        h5Content.put("creditCardFlag", "Y");
		//被邀请人手机号
		if (!TextUtils.isEmpty(sdkInfo.getInvitePhone())) {
			// The key is left out entirely when there is no invite phone, rather than sent empty.
			h5Content.put("TelCtcMod_MblPh_No", sdkInfo.getInvitePhone());
		}
        // The three tips are turned from null into "", while platform id, user id and face-pay
        // flag are put in as returned and may be null.
        h5Content.put("Tip1", sdkInfo.getOpenTag1() == null ? "" : sdkInfo.getOpenTag1());
        h5Content.put("Tip2", sdkInfo.getOpenTag2() == null ? "" : sdkInfo.getOpenTag2());
        h5Content.put("Tip3", sdkInfo.getOpenTag3() == null ? "" : sdkInfo.getOpenTag3());
        // The page is opened with this flow's product id and scan id and is hosted in
        // CCBH5CustomActivity, named by its class.
        CCBWalletSDK.intoCustomizedH5Activity(
                activity,
                sdkInfo.getProductId(),
                sdkInfo.getOpenWalletScanId(),
                h5Content,
                CCBH5CustomActivity.class.getName());
    }

    /**
     * Adds Svc_ID to the common fields. initBankManageSdk reuses its cache only when Svc_ID is
     * present; fetched parameters carry whatever the server returned.
     */
    public void startBankManage() {
        if (sdkInfo == null) {
            return;
        }
        String backButtonFlag = "1";
        String backCloseFlag = "1";
        Map<String, String> specialRequirements = new HashMap<>();
        specialRequirements.put("physicalBackButton", backButtonFlag);
        specialRequirements.put("backCloseModal", backCloseFlag);
        CCBSDK.setSpecialRequirements(specialRequirements);
        Map<String, String> h5Content = new HashMap<>();
        h5Content.put("TrdPt_Pltfrm_OrCd", sdkInfo.getThirdPlatformId());//第三方平台机构代码
        h5Content.put("TrdPt_Cst_OrCd", sdkInfo.getThirdPlatformUserId());//第三方平台客户号
        h5Content.put("Svc_ID", sdkInfo.getSvcId());
        h5Content.put("creditCardFlag", "Y");
        CCBWalletSDK.intoCustomizedH5Activity(activity,
                sdkInfo.getProductId(),
                sdkInfo.getBankManageScanId(),
                h5Content,
                CCBH5CustomActivity.class.getName());
    }

    /**
     * Its outcome comes back through resultFlag in onReceiveH5Result and reaches the listener as
     * onFillClientInfoCallback.
     */
    public void startFillClientInfo() {
        if (sdkInfo == null) {
            return;
        }
        String backButtonFlag = "1";
        String backCloseFlag = "1";
        Map<String, String> specialRequirements = new HashMap<>();
        specialRequirements.put("physicalBackButton", backButtonFlag);
        specialRequirements.put("backCloseModal", backCloseFlag);
        CCBSDK.setSpecialRequirements(specialRequirements);
        Map<String, String> h5Content = new HashMap<>();
        h5Content.put("TrdPt_Pltfrm_OrCd", sdkInfo.getThirdPlatformId());//第三方平台机构代码
        h5Content.put("TrdPt_Cst_OrCd", sdkInfo.getThirdPlatformUserId());//第三方平台客户号
        h5Content.put("type", sdkInfo.getFillClientInfoFrom());
        CCBWalletSDK.intoCustomizedH5Activity(activity,
                sdkInfo.getProductId(),
                sdkInfo.getFillClientInfoScanId(),
                h5Content,
                CCBH5CustomActivity.class.getName());
    }

    /**
     * Unlike the other flows, this one opens through the CCBSDK instance and uses the finance id
     * where the others use the product id.
     */
    public void startJiJinChuHai() {
        if (sdkInfo == null) {
            return;
        }
        String backButtonFlag = "1";
        String backCloseFlag = "1";
        Map<String, String> specialRequirements = new HashMap<>();
        specialRequirements.put("physicalBackButton", backButtonFlag);//1
        specialRequirements.put("backCloseModal", backCloseFlag);//1
        CCBSDK.setSpecialRequirements(specialRequirements);
        Map<String, String> h5Content = new HashMap<>();
        // The requirement flags above are already set when this check returns, so missing user
        // info or finance data leaves them set with no page opened.
        if (sdkInfo.getUserInfo() == null || sdkInfo.getFinance() == null) {
            return;
        }
        WalletSdkUserInfo userInfo = sdkInfo.getUserInfo();
        h5Content.put("Cst_AccNo_ShrtNm", userInfo.getUserName());
        h5Content.put("Cst_MblPh_No", userInfo.getPhone());
        h5Content.put("Crdt_TpCd", userInfo.getCardType());
        h5Content.put("Crdt_No", userInfo.getCardNo());
        h5Content.put("flag", sdkInfo.getFinance().getFlag());
        CCBSDK.instance().intoCustomizedH5Activity(activity,
                sdkInfo.getFinance().getFinanceId(),
                sdkInfo.getJiJinChuHaiScanId(),
                h5Content,
                CCBH5CustomActivity.class.getName());
    }

    /**
     * Replaces any earlier listener; null stops all result callbacks.
     */
    public void setWalletSdkResponseListener(OnWalletSdkResponseListener listener) {
        this.listener = listener;
    }

    public boolean isSdkInitialize() {
        return isSdkInitialize;
    }

    /**
     * Each value maps to one start method in two switches, here in onSuccess and in
     * WalletSDKRepository.startWalletSdk, so a new value needs a case in both.
     */
    public enum WorkType {
        OPEN_WALLET,
        BANK_MANAGE,
        FILL_CLIENT_INFO,
        JI_JIN_CHU_HAI
    }

    /**
     * Called only from onReceiveH5Result, one method per result, once its JSON has been sorted as
     * described there.
     */
    public interface OnWalletSdkResponseListener {

        void onOpenWalletCallback(boolean isSuccess, String msg);

        void onBankCardUpdateCallback();

        void onFillClientInfoCallback(boolean isSuccess);

    }

}
