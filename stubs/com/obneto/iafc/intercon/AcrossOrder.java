package com.obneto.iafc.intercon;

import android.content.Context;

import com.obneto.iafc.intercon.Model.RequestResultModel;

/**
 * Stand-in for the interconnection SDK's ride records (see InterconClient).
 */
public class AcrossOrder {

    public static RequestResultModel getAcrossOrderList(Context context, String orgID, String idCardNumber,
                                                        int pageNumber, int pageSize) {
        return InterconClient.post("/intercon/acrossOrder/getAcrossOrderList", "orgID", orgID,
                "idCardNumber", idCardNumber, "pageNumber", pageNumber, "pageSize", pageSize);
    }
}
