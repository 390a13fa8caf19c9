package com.obneto.iafc.intercon;

import android.content.Context;

import com.obneto.iafc.intercon.Model.RequestResultModel;

/**
 * Stand-in for the interconnection SDK's user calls (see InterconClient).
 */
public class User {

    public static RequestResultModel getOrgList(Context context) {
        return InterconClient.post("/intercon/user/getOrgList");
    }

    public static RequestResultModel getRegInfo(Context context, String orgID) {
        return InterconClient.post("/intercon/user/getRegInfo", "orgID", orgID);
    }

    public static RequestResultModel queryRegInfo(Context context, String orgID, String idCardNumber) {
        return InterconClient.post("/intercon/user/queryRegInfo", "orgID", orgID, "idCardNumber", idCardNumber);
    }

    public static RequestResultModel getOrgAnnouncement(Context context, String orgID) {
        return InterconClient.post("/intercon/user/getOrgAnnouncement", "orgID", orgID);
    }

    public static RequestResultModel startUserReg(Context context, String orgID) {
        return InterconClient.post("/intercon/user/startUserReg", "orgID", orgID);
    }
}
