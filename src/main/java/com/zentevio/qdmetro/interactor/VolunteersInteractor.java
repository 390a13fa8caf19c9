/*
 * Requests volunteer information by posting an empty base request bean through the shared
 * VolleyManager. The bean is serialized by fastjson and re-parsed into a JSONObject, and the
 * request is tagged with TAG so it can be cancelled by tag.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

public class VolunteersInteractor extends BaseInteractor {

    private static final String TAG = "VolunteersInteractor";
    private Context context;

    public VolunteersInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 志愿服务
     * 志愿者信息
     */
    public void queryVolunteerMessages(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener){
        // The request carries no query fields; only what BaseRequstBean serializes by default is
        // sent.
        BaseRequstBean bean = new BaseRequstBean();
        String requestJson = JSON.toJSONString(bean);
        JSONObject tJson = null;
        try {
            tJson = new JSONObject(requestJson);
        } catch (JSONException e) {
            // A parse failure leaves tJson null, and the request below is still queued with that
            // null body.
            LogUtil.logError(this,"error log getVolunteersVolley :"+e.getMessage());
        }
        VolleyManager.getInstance(context).postJson("https://api.transit.example/android/volunteer_message"
                ,tJson
                ,successListener
                ,errorListener,TAG);
    }
}
