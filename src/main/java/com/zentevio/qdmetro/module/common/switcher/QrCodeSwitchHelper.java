package com.zentevio.qdmetro.module.common.switcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.regex.RegexUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.module.buyticket.order.TicketOrderDetailActivity;
import com.zentevio.qdmetro.module.buyticket.order.TicketOrderTakeActivity;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.webrule.WebPageType;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.utils.UrlParse;

import java.net.URL;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * <pre>
 *     desc       : 二维码处理帮助类
 * </pre>
 */
public class QrCodeSwitchHelper {

    /**
     * Only tvmPayProduct is checked by switchCodeScan; tvmPayTest is not referenced there.
     */
    public static final String tvmPayTest = "http://customer.payment.example/tthwx/ci/s3/checkoutCounter";
    public static final String tvmPayProduct = "http://pay.metro.example/ci/s3/checkoutCounter";
    /**
     * The nested holder class is initialised on the first Instance() call, and the JVM runs class
     * initialisation once, so there is exactly one helper.
     */
    private static final class Holder {
        private static final QrCodeSwitchHelper holder = new QrCodeSwitchHelper();
    }

    public static final QrCodeSwitchHelper Instance(){
        return QrCodeSwitchHelper.Holder.holder;
    }

    private QrCodeSwitchHelper(){ }

    /**
     * Request code used for logins started by this helper. switchOnLoginSuccess replays a scan
     * only when it receives this same code.
     */
    public final int REQ_LOGIN = 10000;
    public Intent curIntent;

    /**
     * 相机扫码跳转
     * @param context 上下文
     * @param data 扫码后数据
     * @return 是否处理成功
     */
    public boolean switchCodeScan(final Context context, Intent data){
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("result"))) {
            String result = data.getStringExtra("result");
            Log.d("QrCodeScan",result);
            // The intent is stored before any branch runs, so a scan that later fails is still the
            // one replayed after a login.
            curIntent = data;
            // The scan is matched by prefix, so the checkout address may be followed by any query
            // string.
            if (result.startsWith(tvmPayProduct)) {
                //tvm购票支付二维码
                try {
                    // OkHttp's Request.Builder.url throws IllegalArgumentException for text it
                    // cannot parse as an http(s) URL. The catch below turns that into the error
                    // toast.
                    Request request = new Request.Builder().url(result).build();
                    HttpUrl url = request.url();
                    HttpUrl.Builder payOrderBuilder = url.newBuilder();
                    HttpUrl payOrder = payOrderBuilder.build();
                    String orderNo = payOrder.queryParameter("orderNo");
                    if(!TextUtils.isEmpty(orderNo)){
                        if(Global.isLogin()){
                            TicketOrderDetailActivity.startScan((Activity) context, orderNo);
                        }else {
                            NewLoginActivity.start((Activity) context, REQ_LOGIN);
                        }
                        // Returns true whether the order screen or the login screen was opened.
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when orderNo is missing or empty, or when parsing threw.
                ToastUtil.showText(context, R.string.txt_code_scan_code_match_error);
                return false;
            }
            String content = result;
            if (result.startsWith("qdmetro://")) {
                String encodeKey = result.substring("qdmetro://".length());
                try {
                    String decodeKey = new String(Base64.decode(encodeKey, Base64.DEFAULT));
                    content = decodeKey;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    ToastUtil.showText(context, R.string.txt_code_scan_code_match_error);
                    return false;
                }
            } else if (RegexUtils.isBase64(result)) {
                String decode = new String(Base64.decode(result, Base64.DEFAULT));
                content = decode;
            }

            // Example: content "a|b|c|d" splits into four parts, and "a", "b", "c" are passed on
            // while the rest is ignored. Content "a|b" has two parts and falls through to URL
            // handling.
            String[] split = content.split("\\|");
            //乘车码
            if (split.length >= 3) {
                if(Global.isLogin()){
                    TicketOrderTakeActivity.start((Activity) context, split[0], split[1], split[2]);
                }else {
                    NewLoginActivity.start((Activity) context, REQ_LOGIN);
                }
                return true;
            }
            //其他二维码，按原始扫码内容处理
            try {
                // 校验是否为合法地址
                new URL(result);
                // The URL check and everything below use the raw result, not the decoded content.
                // So a payload that was Base64 fails the URL check and ends in the error toast.
                Map<String, String> params = UrlParse.getUrlParams(result);
                // One exact address is sent to SwitchHelper with a fixed key instead of the web
                // screen.
                if(result.equals("https://carbon.cdn.example/file/h5/externalOutput/#/?urlType=2")){
                    SwitchHelper.Instance().switchQTXImPowerNormal(context, "YOUR_QTX_APP_KEY",result);
                }else if (params == null || !"1".equals(params.get("jumpType"))){
                    WebActivityStartConstructor.start((Activity) context, result,WebPageType.PAGE_WEB_SAFE);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showText(context, R.string.txt_code_scan_code_match_error);
                return false;
            }
        }
        return false;
    }

    /**
     * 登录成功之后跳转处理
     * @param context 上下文
     * @param requestCode 请求码
     * @return 处理结果
     */
    public boolean switchOnLoginSuccess(final Context context, int requestCode){
        // curIntent is not cleared here, so a later REQ_LOGIN result would replay the same scan
        // again.
        if(curIntent != null && requestCode == REQ_LOGIN){
            return switchCodeScan(context, curIntent);
        }
        return false;
    }
}
