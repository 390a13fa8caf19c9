/*
 * Starts a payment through one of several third-party SDKs, chosen by the same type codes used for
 * display, and turns each SDK's outcome into a toast plus a call on a single OnPayResultListener.
 * An instance holds the Activity and the listener, so the listener should be set before a payment
 * starts; each result path checks it for null only when the result arrives. startPay picks the
 * channel. PayTask results and the CCB listener are handled inside this class. Union, CMB and
 * WeChat outcomes are handled only when the host calls onHandleUnionPayResult,
 * onHandleCmbPayResult or onWeChatPayResult. Static helpers list the locally supported codes and
 * check whether a client app is installed, showing a toast when it is not.
 */
package com.zentevio.qdmetro.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBRequest;

import com.alipay.sdk.app.PayTask;
import com.symetor.ccbnetpay.message.CcbPayResultListener;
import com.symetor.ccbnetpay.platform.CcbPayPlatform;
import com.symetor.ccbnetpay.platform.Platform;
import com.zentevio.clib.net.thread.ThreadManager;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PayResult;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PayUtils {

    /**
     * Passed as the last argument of UPPayAssistEx.startPay in unionPay.
     */
    private static final String MODE = "00";
    /**
     * Serves as the Activity that the SDKs launch from, as the context for toasts, and as the
     * target of runOnUiThread in aliPay.
     */
    private Activity context;
    /**
     * May be null; every result path checks it first, so without a listener a result only shows a
     * toast.
     */
    private OnPayResultListener onPayResultListener;

    public PayUtils(Activity context) {
        this.context = context;
    }

    public void setOnPayResultInterface(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
    }

    /**
     * Builds the items in display order, with "08" first and present only when hasEnsence is true;
     * this list leaves out "05", "0601" and "0B".
     */
    public static List<PaymentItemBean> getLocalSupportActivePay(boolean hasEnsence) {
        List<PaymentItemBean> methods = new ArrayList<>();
        if(hasEnsence) {
            methods.add(new PaymentItemBean("08"));
        }
        methods.add(new PaymentItemBean("04"));
        methods.add(new PaymentItemBean("03"));
        methods.add(new PaymentItemBean("06"));
        methods.add(new PaymentItemBean("07"));
        return methods;
    }

    /**
     * Differs from the overload above: it never includes "08" but does include "0601".
     */
    public static List<String> getLocalSupportActivePay() {
        List<String> methods = new ArrayList<>();
        methods.add("04");
        methods.add("03");
        methods.add("06");
        methods.add("07");
        methods.add("0601");
        return methods;
    }

    /**
     * Opens a mini program via WXLaunchMiniProgram on a ThreadManager thread, with signId as
     * userName and signInfo as path; nothing here waits for or reports a result.
     */
    public static void weChatSupplement(Context context, final String signId, final String signInfo) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER");
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = signId; // 填小程序原始id
                req.path = signInfo;//填小程序页面路径
                req.miniprogramType = 0;//可选0-正式版  1-测试版  2-体验版
                api.sendReq(req);
            }
        });
    }

    /**
     * "05" and "07" share unionPay; "08", "0B" and any unknown code do nothing at all, and no
     * listener call follows.
     */
    public void startPay(String type, final String paymentData) {
        switch (type) {
            case "03"://支付宝
                aliPay(paymentData);
                break;
            case "04"://微信
                weChatPay(paymentData);
                break;
            case "05":
            case "07":
                unionPay(paymentData);
                break;
            case "06"://建行
                ccbPay(paymentData);
                break;
            case "0601"://招行
                cmbPay(paymentData);
                break;
            default:
                break;
        }
    }

    /**
     * If the install check fails it returns after that check's toast. payV2 blocks until the
     * payment ends, so it runs on a ThreadManager thread and then hands the result back with
     * runOnUiThread, where the toast and listener calls run.
     */
    public void aliPay(final String payment) {
        if (!PayUtils.checkAliPayInstalled(context)) {
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(context).payV2(payment, true);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PayResult payResult = new PayResult(result);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // Only resultStatus "9000" counts as success; any other value, including
                        // null, takes the failure toast and onPayFail.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtil.showText(context, R.string.txt_pay_status_success);
                            if (onPayResultListener != null) {
                                onPayResultListener.onPaySuccess();
                            }
                        } else {
                            ToastUtil.showText(context, R.string.txt_pay_status_failed);
                            if (onPayResultListener != null) {
                                onPayResultListener.onPayFail();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Parses the payment JSON on a ThreadManager thread. It needs the keys appid, partnerid,
     * prepayid, noncestr, timestamp and sign; a missing key makes getString throw, which is caught
     * and printed, so no request is sent and no listener call happens. The outcome arrives later
     * through onWeChatPayResult.
     */
    public void weChatPay(final String payment) {
        if (!PayUtils.checkWeChatInstalled(context)) {
            return;
        }
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER");
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                try {
                    JSONObject json = new JSONObject(payment);
                    // Registers with the appid taken from the payment data before the request is
                    // sent, instead of with the app id used to create the api.
                    api.registerApp(json.getString("appid"));
                    request.appId = json.getString("appid");
                    request.partnerId = json.getString("partnerid");
                    request.prepayId = json.getString("prepayid");
                    request.nonceStr = json.getString("noncestr");
                    request.timeStamp = json.getString("timestamp");
                    // This fixed value is set in code, not read from the JSON.
                    request.packageValue = "Sign=WXPay";
                    request.sign = json.getString("sign");
                    api.sendReq(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The outcome comes back through signPayListener, which is attached when the platform is
     * built.
     */
    public void ccbPay(String payment) {
        new CcbPayPlatform.Builder()
                .setActivity(context)
                .setListener(signPayListener)
                .setParams(payment)//生成的签名信息
                .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                .build().pay();
    }

    /**
     * Nothing is reported here; onHandleUnionPayResult reads the outcome from the "pay_result"
     * extra of the returned Intent.
     */
    public void unionPay(String payment) {
        UPPayAssistEx.startPay(context, null, null, payment, MODE);
    }

    /**
     * A missing requestData or CMBJumpUrl key defaults to "", so the request is still sent with
     * that empty field. Invalid JSON is caught before sendReq, so nothing is sent. The outcome
     * comes through onHandleCmbPayResult.
     */
    public void cmbPay(String payment) {
        if (!PayUtils.checkCmbAppInstalled(context)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(payment);
            String requestData = object.optString("requestData", "");//获取请求数据字符串
            String jumpUrl = object.optString("CMBJumpUrl", "");
            CMBApi api = CMBApiFactory.createCMBAPI(context, "CMB_APP_ID_PLACEHOLDER");
            CMBRequest request = new CMBRequest();
            request.requestData = requestData;
            request.CMBJumpAppUrl = jumpUrl;
            api.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns with no toast or callback when the Intent, its extras or "pay_result" is missing.
     * The value is compared ignoring case, "cancel" is reported as onPayFail, and any value other
     * than success, cancel or fail is ignored.
     */
    public void onHandleUnionPayResult(Intent data) {
        if (data == null || data.getExtras() == null) {
            return;
        }
        String str = data.getExtras().getString("pay_result");
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (str.equalsIgnoreCase("success")) {
            ToastUtil.show(context, R.string.txt_pay_status_success);
            if (onPayResultListener != null) {
                onPayResultListener.onPaySuccess();
            }
        } else if (str.equalsIgnoreCase("cancel")) {
            ToastUtil.show(context, R.string.txt_pay_status_cancel);
            if (onPayResultListener != null) {
                onPayResultListener.onPayFail();
            }
        } else if (str.equalsIgnoreCase("fail")) {
            ToastUtil.showText(context, R.string.txt_pay_status_failed);
            if (onPayResultListener != null) {
                onPayResultListener.onPayFail();
            }
        }
    }

    /**
     * 0 means success and -1 failure. -3 shows the "unknown" toast but still calls onPayFail. Any
     * other code produces neither a toast nor a callback.
     */
    public void onHandleCmbPayResult(int errCode, String strMsg) {
        switch (errCode) {
            case 0:
                ToastUtil.showText(context, R.string.txt_pay_status_success);
                if (onPayResultListener != null) {
                    onPayResultListener.onPaySuccess();
                }
                break;
            case -1:
                ToastUtil.showText(context, R.string.txt_pay_status_failed);
                if (onPayResultListener != null) {
                    onPayResultListener.onPayFail();
                }
                break;
            case -3:
                ToastUtil.showText(context, R.string.txt_pay_status_unknown);
                if (onPayResultListener != null) {
                    onPayResultListener.onPayFail();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only 0 is success; -2 shows the cancel toast, and every other code, -1 included, shows the
     * failure toast, yet all nonzero codes end in onPayFail.
     */
    public void onWeChatPayResult(int errCode) {
        switch (errCode) {
            case 0:
                ToastUtil.showText(context, R.string.txt_pay_status_success);
                if (onPayResultListener != null) {
                    onPayResultListener.onPaySuccess();
                }
                break;
            case -2:
                ToastUtil.showText(context, R.string.txt_pay_status_cancel);
                if (onPayResultListener != null) {
                    onPayResultListener.onPayFail();
                }
                break;
            default://正常返回结果选项如下：-1 错误 -2 用户取消
                ToastUtil.showText(context, R.string.txt_pay_status_failed);
                if (onPayResultListener != null) {
                    onPayResultListener.onPayFail();
                }
                break;
        }
    }

    /**
     * One contract for every channel: cancelled, unknown and failed outcomes all arrive as
     * onPayFail.
     */
    public interface OnPayResultListener {
        void onPaySuccess();

        void onPayFail();
    }

    /**
     * A null or empty map counts as failure. Only the "SUCCESS" entry is read, where "Y" means
     * success and "N" means failure; any other value, or a map without that key, gives no toast
     * and no callback.
     */
    private CcbPayResultListener signPayListener = new CcbPayResultListener() {
        @Override
        public void onSuccess(Map<String, String> map) {
            //结果,"Y"代表成功,"N"代表失败
            if (map == null || map.size() == 0) {
                if (onPayResultListener != null) {
                    onPayResultListener.onPayFail();
                }
                return;
            }
            for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                if ("SUCCESS".equals(stringStringEntry.getKey())) {
                    if ("Y".equals(stringStringEntry.getValue())) {
                        ToastUtil.showText(context, R.string.txt_pay_status_success);
                        if (onPayResultListener != null) {
                            onPayResultListener.onPaySuccess();
                        }
                    } else if ("N".equals(stringStringEntry.getValue())) {
                        ToastUtil.showText(context, R.string.txt_pay_status_failed);
                        if (onPayResultListener != null) {
                            onPayResultListener.onPayFail();
                        }
                    }
                }
            }
        }

        // Shows the SDK's error text as-is when it is not empty, and calls onPayFail in either
        // case.
        @Override
        public void onFailed(String error) {
            if (!TextUtils.isEmpty(error)) {
                ToastUtil.showText(context, error);
            }
            if (onPayResultListener != null) {
                onPayResultListener.onPayFail();
            }
        }
    };

    /**
     * Resolves an ACTION_VIEW intent for the alipays URI against the PackageManager; a null
     * component means no installed app can handle it, and the toast is shown before false is
     * returned.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean enable = componentName != null;
        if (!enable) {
            ToastUtil.showText(context, R.string.txt_uninstalled_alipay);
        }
        return enable;
    }

    /**
     * Covers two separate failure cases with their own toasts: the app is installed but
     * getWXAppSupportAPI is below the 0x22000001 threshold, or the app is not installed at all.
     */
    public static boolean checkWeChatInstalled(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (api.isWXAppInstalled()) {
            if (api.getWXAppSupportAPI() < 0x22000001) {
                ToastUtil.showText(context, R.string.txt_wechat_unsupport_pay);
                return false;
            } else {
                return true;
            }
        }
        ToastUtil.showText(context, R.string.txt_uninstalled_wechat);
        return false;
    }

    /**
     * Takes an Activity rather than a Context because cmbPay passes its Activity field; it shows a
     * toast when the app is missing.
     */
    public static boolean checkCmbAppInstalled(Activity activity) {
        CMBApi api = CMBApiFactory.createCMBAPI(activity, "CMB_APP_ID_PLACEHOLDER");
        boolean isInstalled = api.isCMBAppInstalled();
        if (!isInstalled) {
            ToastUtil.showText(activity, R.string.txt_uninstalled_cmb);
        }
        return isInstalled;
    }

}
