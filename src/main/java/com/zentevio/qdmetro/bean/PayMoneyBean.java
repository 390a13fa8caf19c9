/*
 * Wraps a user account and turns it into a one-key JSON string under "userAccount".
 */
package com.zentevio.qdmetro.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data handed to the payment page's script: the user's account.
 */
public class PayMoneyBean {
    private String userAccount;

    public PayMoneyBean(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Builds a fresh JSONObject on each call; if put throws, the stack trace is printed and the
     * returned string lacks the key.
     */
    public String getJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userAccount", userAccount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
