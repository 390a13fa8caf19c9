/*
 * Gives payment screens one lifecycle-scoped object that forwards sign, certification, status and
 * default-payment requests to PaymentSignRepository and PaymentRepository. It also launches the
 * external sign flows. The sign helpers take sign parameters as JSON or URL strings and hand them
 * to an IWXAPI, an ACTION_VIEW intent, WebPaySignActivity or a CMBApi. Both repositories are
 * created with the delegate and released together in onCleared.
 */
package com.zentevio.qdmetro.module.payment.logic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBRequest;

import com.google.gson.Gson;
import com.zentevio.qdmetro.bean.CertificationResultBean;
import com.zentevio.qdmetro.bean.PaymentBindResultBean;
import com.zentevio.qdmetro.bean.SignInfoBean;
import com.zentevio.qdmetro.bean.SignResultBean;
import com.zentevio.qdmetro.bean.YsfSignParamBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.WebPaySignActivity;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;

import org.json.JSONObject;

public class PaymentSignDelegate extends BaseViewDelegate {


    private PaymentSignRepository paymentSignRepository;
    private PaymentRepository paymentRepository;


    /**
     * getApplication supplies the Context that PaymentRepository stores; both repositories are
     * owned by this delegate.
     */
    public PaymentSignDelegate() {
        paymentSignRepository = new PaymentSignRepository();
        paymentRepository = new PaymentRepository(getApplication());
    }


    public LiveData<ApiResponse<SignResultBean>> getSignParam(String payChannel, String payChannelId) {
        // Short form for sign flows that need no personal details: name, ID card, mobile phone and
        // card number are all sent as empty strings.
        return getSignParam("", "", "", "", payChannel, payChannelId);
    }

    public LiveData<ApiResponse<SignResultBean>> getSignParam(String name, String idCard, String mobilePhone, String cardNum, String payChannel, String payChannelId) {
        return paymentSignRepository.getSignParam(name, idCard, mobilePhone, cardNum, payChannel, payChannelId);
    }

    public LiveData<ApiResponse<YsfSignParamBean>> getYsfSignParam(String payChannelId) {
        return paymentSignRepository.getYsfSignParam(payChannelId);
    }

    public LiveData<ApiResponse<SignResultBean>> signPayMethod(String payChannel, String payChannelId) {
        return paymentSignRepository.signPayMethod(payChannel, payChannelId);
    }

    public LiveData<ApiResponse<Object>> signWalletChannel(String payChannel) {
        return paymentSignRepository.signWalletChannel(payChannel);
    }


    public LiveData<ApiResponse<CertificationResultBean>> certification(String payChannel, String payChannelId) {
        // Same as the short getSignParam: the four personal fields go out as empty strings.
        return certification("", "", "", "", payChannel, payChannelId);
    }

    public LiveData<ApiResponse<CertificationResultBean>> certification(String name, String idCard, String mobilePhone, String cardNum, String payChannel, String payChannelId) {
        return paymentSignRepository.certification(name, idCard, mobilePhone, cardNum, payChannel, payChannelId);
    }

    /**
     * PaymentBindResultActivity polls this with either a pay-channel ID or a certification ID,
     * depending on the channel.
     */
    public LiveData<ApiResponse<PaymentBindResultBean>> checkPaySignStatus(String payChannelId) {
        return paymentSignRepository.checkPaySignStatus(payChannelId);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 支付渠道操作相关
    ///////////////////////////////////////////////////////////////////////////

    public LiveData<ApiResponse<Object>> setDefaultPayment(String payChannelId, String payChannel) {
        // Besides the request itself, a successful response makes PaymentRepository remove the NFC
        // preference and record payChannel as the current channel.
        return paymentRepository.setDefaultPayment(payChannelId, payChannel);
    }


    /**
     * 微信签约
     */
    public void signWeChat(String json, Activity activity) {
        try {
            Gson gson = new Gson();
            // Gson returns null for empty or null input, so the getAppid call below then throws
            // and lands in the catch.
            SignInfoBean signInfoBean = gson.fromJson(json, SignInfoBean.class);
            //首先，使用WXAPIFactory生成WXAPI对象
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, signInfoBean.getAppid());

            //然后，注册微信
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");//这里的APPID也要一致

            //第一步：创建请求对象OpenWebview.Req
            OpenWebview.Req signReq = new OpenWebview.Req();
            //将用到的签名数据(url)放入signReq中
            //第二步：拼接签约URL
            String notifyUrl = URLEncoder.encode(signInfoBean.getNotify_url(), "UTF-8");
            // Only notify_url is URL-encoded. Every other field is appended to the query string
            // exactly as it came in the sign data.
            String url = "https://api.mch.weixin.qq.com/papay/entrustweb?" + "appid=" + signInfoBean.getAppid() + "&mch_id=" + signInfoBean.getMch_id() + "&" + "plan_id=" + signInfoBean.getPlan_id() + "&" + "contract_code=" + signInfoBean.getContract_code() + "&" + "request_serial=" + signInfoBean.getRequest_serial() + "&" + "contract_display_account=" + signInfoBean.getContract_display_account() + "&" + "notify_url=" + notifyUrl + "&" + "version=" + signInfoBean.getVersion() + "&" + "sign=" + signInfoBean.getSign() + "&" + "timestamp=" + signInfoBean.getTimestamp()+"&return_app="+signInfoBean.getReturn_app();
            signReq.url = url;
            //第三步，发送请求
            iwxapi.sendReq(signReq);

        } catch (Exception e) {
            // Any failure, from parsing to sending, is only printed; the caller gets neither a
            // result nor an error.
            e.printStackTrace();
        }
    }

    /**
     * 支付宝签约
     */

    public void signAliPay(String url, Activity activity) {
        // Trims the URL and hands it to whichever app handles ACTION_VIEW. Nothing here catches
        // ActivityNotFoundException, so with no handler that exception reaches the caller.
        Intent i1 = new Intent("android.intent.action.VIEW", Uri.parse(url.trim()));
        activity.startActivity(i1);
    }

    /**
     * 建行签约
     */

    public void signCcbPay(String url, Activity activity, int payType) {
        // url and payType are handed to WebPaySignActivity.start unchanged.
        WebPaySignActivity.start(activity, url, payType);
    }

    /**
     * 掌上生活签约
     */

    public void signCmbPay(String signParam, Activity activity) {
        try {
            JSONObject jobj = new JSONObject(signParam);
            // Missing keys become empty strings instead of failing; only malformed JSON reaches
            // the catch.
            String requestData = jobj.optString("requestData", "");
            String jumpUrl = jobj.optString("CMBJumpUrl", "");

            CMBApi cmbapi = CMBApiFactory.createCMBAPI(activity,"YOUR_CMB_APP_ID");
            CMBRequest req = new CMBRequest();
            req.requestData = requestData;
            req.CMBJumpAppUrl = jumpUrl;
            cmbapi.sendReq(req);

            // The API instance is destroyed right after sending, so each call creates a new one.
            CMBApiFactory.destroyCMBAPI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs when the owning scope ends. PaymentRepository's release disposes all of its pending
        // requests, so none of them posts a result afterwards.
        paymentSignRepository.release();
        paymentRepository.release();
    }
}
