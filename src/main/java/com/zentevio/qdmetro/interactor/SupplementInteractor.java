/*
 * Posts a fare supplement request. The area type, station code and reason are copied into a
 * SupplementReqBean parameter, serialized with fastjson and reparsed into a JSONObject. The result
 * is sent through VolleyManager to the ticket supplement path, and the outcome goes to the
 * caller's listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.SupplementReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

/**
 * 
 * 类名: SupplementInteractor <br/>
 * 功能: 补票服务类. <br/>
 */
public class SupplementInteractor extends BaseInteractor {

    private static final String logTag = "SupplementInteractor";
    private Context context;

    public SupplementInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 补票请求
     *
     * @param sl
     * @param el
     */
    public void requestSupplement(String upgradeAreaType, String upgradeStationCode, String upgradeReason, SuccessListener sl, ErrorListener el) {
        SupplementReqBean reqBean = new SupplementReqBean();
        SupplementReqBean.Parameter parameter = new SupplementReqBean.Parameter();
        // The three strings are copied as given; nothing here checks them for null or empty, so
        // the server receives whatever the caller supplies.
        parameter.setUpgradeAreaType(upgradeAreaType);
        parameter.setUpgradeStationCode(upgradeStationCode);
        parameter.setUpgradeReason(upgradeReason);

        reqBean.setParameter(parameter);

        String httpRequest = JSON.toJSONString(reqBean);
        JSONObject param = null;
        try {
            // Reparsing turns the fastjson text into the JSONObject that postJson takes; if it
            // throws, param stays null and is still posted.
            param = new JSONObject(httpRequest);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log requestOrderVollery :" + e.getMessage());
        }
        VolleyManager.getInstance(context).postJson("https://api.transit.example/ticket/request_supplement", param, sl, el, logTag);
    }

}
