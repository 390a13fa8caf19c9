package com.obneto.iafc.intercon;

import android.content.Context;

import com.obneto.iafc.intercon.Model.RequestResultModel;
import com.obneto.iafc.intercon.Model.ResultInterconModel;

/**
 * Stand-in for the interconnection SDK's payment calls (see InterconClient). Signing a payment
 * contract hands over to the payment app, which can't be had here: it always answers cancelled.
 */
public class SignPay {

    public static RequestResultModel getPayList(Context context, String orgID, String idCardNumber) {
        return InterconClient.post("/intercon/signPay/getPayList", "orgID", orgID, "idCardNumber", idCardNumber);
    }

    public static ResultInterconModel setPayContact(Context context, String orgID, String userID, String payChannel,
                                                    String payInfoID, String payType, String returnUrl, String cardType) {
        return new ResultInterconModel("-1", "签约已取消");
    }

    public static RequestResultModel queryPayContactSuccess(Context context, String payChannel, String payType,
                                                            String payInfoID, String orgID, String idCardNumber, String extend) {
        return InterconClient.post("/intercon/signPay/queryPayContactSuccess", "payChannel", payChannel,
                "payType", payType, "payInfoID", payInfoID, "orgID", orgID, "idCardNumber", idCardNumber, "extend", extend);
    }
}
