/*
 * Fetches the full station list by posting an empty QueryPathReqBean through VolleyManager, after
 * serializing it with fastjson and parsing it again as an org.json JSONObject. It sends the same
 * request as MetroLineInteractor.loadStations. Results come back only through the caller's
 * listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.QueryPathReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

public class MetroStationInteractor extends BaseInteractor {

    @SuppressWarnings("unused")
    private final static String TAG = "MetroStationInteractor";
    private Context context;

    public MetroStationInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * No Parameter is set. If the JSON parse fails, the error is logged and a null body is still
     * posted.
     */
    public void loadStations(final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener){
        QueryPathReqBean metroStatinsReqBean = new QueryPathReqBean();
        String body = JSON.toJSONString(metroStatinsReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log getTokenVolley :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/stations", jsonBody, listener, errorListener, TAG);
    }
}
