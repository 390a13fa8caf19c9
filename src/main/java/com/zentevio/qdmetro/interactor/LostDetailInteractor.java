/*
 * Fetches one lost-item record by id. The id is wrapped in a LostDetailReqBean, turned into a
 * string by fastjson, parsed into an org.json JSONObject, and posted through the shared
 * VolleyManager. The result or error goes straight to the caller's listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.LostDetailReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

public class LostDetailInteractor extends BaseInteractor {

    @SuppressWarnings("unused")
    private final static String TAG = "LostInteractor";
    private Context context;

    public LostDetailInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each call builds and sends a new request; nothing is cached. A parse failure is only logged,
     * and postJson is then called with a null body.
     */
    public void loadLostDetail(String id, final Callbacks.SuccessListener listener,
                               Callbacks.ErrorListener errorListener){
        com.zentevio.qdmetro.bean.LostDetailReqBean lostDetailReqBean = new LostDetailReqBean();
        LostDetailReqBean.Parameter parameter = new LostDetailReqBean.Parameter();
        parameter.setId(id);
        lostDetailReqBean.setParameter(parameter);

        String body = JSON.toJSONString(lostDetailReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log lostDetailVollery :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/lost_detail", jsonBody, listener, errorListener, TAG);

    }

}
