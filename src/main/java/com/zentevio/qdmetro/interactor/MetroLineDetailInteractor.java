/*
 * Fetches the details of one metro station by id. The id is placed in a MetroStationDetailReqBean,
 * serialized by fastjson, parsed again into an org.json JSONObject, and posted through the shared
 * VolleyManager. Results go to the caller's listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.MetroStationDetailReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

/**
 * 地铁线路站点
 */
public class MetroLineDetailInteractor extends BaseInteractor {

    @SuppressWarnings("unused")
    private final static String TAG = "MetroLineInteractor";
    private Context context;

    public MetroLineDetailInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only the id is sent. Nothing is cached, so each call makes a new request.
     */
    public void loadStationDetail(String id, final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener){
        MetroStationDetailReqBean metroStationDetailReqBean = new MetroStationDetailReqBean();
        MetroStationDetailReqBean.Parameter parameter = new MetroStationDetailReqBean.Parameter();
        parameter.setId(id);
        metroStationDetailReqBean.setParameter(parameter);
        String body = JSON.toJSONString(metroStationDetailReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            // On a parse error jsonBody stays null, and the request is still posted with it.
            LogUtil.logError(this, "error log getTokenVolley :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/station", jsonBody, listener, errorListener, TAG);
    }
}
