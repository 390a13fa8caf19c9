/*
 * Sends unpaid-trip requests to the payment gateway through GatewayServiceUtils: one request
 * queries the trips and one settles them. Both fill the same request bean with merchant, branch,
 * POS, customer and wallet values and serialize it with Gson. Each then passes it to the gateway
 * with the shared key pair, a timestamp and a fresh nonce. The query reports through an
 * OnStateCallback. The payment call blocks its caller on a latch until the gateway answers, then
 * returns a text result.
 */
package org.velsatia.eticket.utils;

import com.google.gson.Gson;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.velsatia.eticket.bean.CXQF01ReqParams;
import org.velsatia.eticket.bean.YJBJ01RespParams;

/**
 * 欠费行程的查询与一键补缴
 */
public class ArrearageData {
    /**
     * These are read from Constants once, when this class is initialized, so later assignments to
     * Constants.ccbKey or Constants.keySecret do not reach these fields.
     */
    private static String ccbKey = Constants.ccbKey;
    private static String keySecret = Constants.keySecret;
    /**
     * Shared across calls and overwritten on each query failure with the text handed to the
     * callback.
     */
    static String messageState = "";

    // 查询补缴行程的业务逻辑
    public static void arrearageState(String WalletTypes, String mERCHANTID, String brANCHID, String pOSID, String cstIDS ,String ccbHost ,String ccbPort,final OnStateCallback callback) {
        Gson gson = new Gson();
        LogUtil.e("Stringss:", gson.toJson(mERCHANTID));
        CXQF01ReqParams cxqf01ReqParams = new CXQF01ReqParams();
        cxqf01ReqParams.setMERCHANTID(mERCHANTID);
        cxqf01ReqParams.setBRANCHID(brANCHID);
        cxqf01ReqParams.setPOSID(pOSID);
        cxqf01ReqParams.setTXCODE("CXQF01");
        cxqf01ReqParams.setCst_ID(cstIDS);
        cxqf01ReqParams.setWallet_type(WalletTypes);
        String str_AliPayReqParams = gson.toJson(cxqf01ReqParams);
        LogUtil.i(Constants.LOG_TAG, "请求欠费行程-httpBody:" + str_AliPayReqParams);
        // An epoch-millisecond timestamp and a random UUID nonce, both generated anew for every
        // request.
        String tiemstamps = System.currentTimeMillis() + "";
        String nonces = UUID.randomUUID().toString();
        GatewayServiceUtils.CXQF01(ccbKey, keySecret, tiemstamps, nonces, ccbHost ,ccbPort, str_AliPayReqParams, new GatewayServiceUtils.OnCallback() {
            @Override
            public void success(String jsonString) {
                if (callback != null) {
                    // Code -1 carries the raw JSON unparsed and code 1 carries the error text, so
                    // the callback tells the two outcomes apart by the code.
                    callback.messageState(-1, jsonString);
                }
            }

            @Override
            public void failure(String errCode, String errMsg, Throwable throwable) {
                messageState = "通讯异常";
                if (callback != null) {
                    callback.messageState(1, messageState);
                }
            }
        });
    }

    public interface OnStateCallback {
        void messageState(int errorCode, String msgText);
    }

    //支付欠费行程
    public static String arrearagePay(String WalletTypes, String mERCHANTID, String brANCHID, String pOSID, String cstIDS ,String ccbHost ,String ccbPort) {
        CXQF01ReqParams cxqf01ReqParams = new CXQF01ReqParams();
        cxqf01ReqParams.setMERCHANTID(mERCHANTID);
        cxqf01ReqParams.setBRANCHID(brANCHID);
        cxqf01ReqParams.setPOSID(pOSID);
        cxqf01ReqParams.setTXCODE("YJBJ01");
        cxqf01ReqParams.setCst_ID(cstIDS);
        cxqf01ReqParams.setWallet_type(WalletTypes);
        Gson gson = new Gson();
        String str_AliPayReqParams = gson.toJson(cxqf01ReqParams);
        LogUtil.i(Constants.LOG_TAG, "一键缴费-httpBody:" + str_AliPayReqParams);
        String tiemstamps = System.currentTimeMillis() + "";
        String nonces = UUID.randomUUID().toString();
        // The gateway answers on another thread: wait for this call's own result before returning it.
        final String[] payResult = {""};
        // Either callback releases the latch, and await returns once it reaches zero; the latch
        // also makes the write to payResult visible to this thread.
        final CountDownLatch done = new CountDownLatch(1);
        GatewayServiceUtils.YJBJ01(ccbKey, keySecret, tiemstamps, nonces, ccbHost ,ccbPort, str_AliPayReqParams, new GatewayServiceUtils.OnCallback() {
            @Override
            public void success(String jsonString) {
                try {
                    Gson gson = new Gson();
                    YJBJ01RespParams yjbj01RespParamsRespParams = gson.fromJson(jsonString, YJBJ01RespParams.class);
                    String retCainCode = yjbj01RespParamsRespParams.getERRORCODE();
                    String retMsgCainCode = yjbj01RespParamsRespParams.getERRORMSG();
                    //成功返回码
                    if ("000000000000".equals(retCainCode)) {
                        // Keys and values are left unquoted: Rcrd_Num 2, debt_flag 0 and
                        // Acm_Ow_Tamt 5.00 give {Rcrd_Num:2,debt_flag:0,Acm_Ow_Tamt:5.00}.
                        payResult[0] = "{Rcrd_Num:" + yjbj01RespParamsRespParams.getRcrd_Num() +
                                ",debt_flag:" + yjbj01RespParamsRespParams.getDebt_flag() +
                                ",Acm_Ow_Tamt:" + yjbj01RespParamsRespParams.getAcm_Ow_Tamt() + "}";
                    } else {
                        // For example, code E1 with message M gives 一键补缴失败-E1:M.
                        payResult[0] = "一键补缴失败-" + retCainCode + ":" + retMsgCainCode;
                    }
                } finally {
                    // This sits in finally so that a parse error or a null response bean still
                    // frees the waiting caller; payResult then keeps its initial value.
                    done.countDown();
                }
            }

            @Override
            public void failure(String errCode, String errMsg, Throwable throwable) {
                payResult[0] = "通讯异常";
                done.countDown();
            }
        });
        try {
            // There is no time limit: this waits until one of the two callbacks runs.
            done.await();
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set and returns whatever payResult holds at that moment.
            Thread.currentThread().interrupt();
        }
        return payResult[0];
    }
}
