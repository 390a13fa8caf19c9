/*
 * Serves route planning: a path query between two stations, plus full lists of stations and lines.
 * All three methods build a QueryPathReqBean, serialize it with fastjson, parse the string into an
 * org.json JSONObject, and post it through VolleyManager. They differ only in the URL and in
 * whether fsId and esId are set. Results arrive only through the caller's listeners.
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

/**
 * 地铁交互
 */
public class MetroLineInteractor extends BaseInteractor {

    @SuppressWarnings("unused")
    private final static String TAG = "MetroLineInteractor";
    private Context context;

    public MetroLineInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * fsId and esId are copied into the Parameter without checks, so equal or null ids are sent as
     * given.
     */
    public void queryPath(String fsId, String esId, final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener){
        QueryPathReqBean queryPathReqBean = new QueryPathReqBean();
        QueryPathReqBean.Parameter parameter = new QueryPathReqBean.Parameter();
        parameter.setFsId(fsId);
        parameter.setEsId(esId);
        queryPathReqBean.setParameter(parameter);

        String body = JSON.toJSONString(queryPathReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log getTokenVolley :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/query_path", jsonBody, listener, errorListener, TAG);
    }

    /**
     * Reuses QueryPathReqBean with no Parameter set, so the body holds only what a new bean
     * serializes to. The stations come from their own URL.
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

    /**
     * Sends the same empty body as loadStations, but posts it to the line URL.
     */
    public void loadLines(final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener){
        QueryPathReqBean metroStatinsReqBean = new QueryPathReqBean();
        String body = JSON.toJSONString(metroStatinsReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log getTokenVolley :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/line", jsonBody, listener, errorListener, TAG);
    }
}
