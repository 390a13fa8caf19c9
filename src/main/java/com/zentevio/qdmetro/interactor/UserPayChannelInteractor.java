/*
 * Sends two payment-channel requests through the shared VolleyManager. One posts an empty base
 * request bean and the other posts a bean carrying a card id. Each method serializes its bean with
 * fastjson, re-parses the text into an org.json JSONObject, and passes it to postJson tagged with
 * TAG. Because both requests share that tag, passing the same TAG to cancelByTag cancels both.
 * Results reach the caller only through the supplied listeners, and neither method returns
 * anything.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.bean.JieYueReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

public class UserPayChannelInteractor extends BaseInteractor {

    private static final String TAG = "UserPayChannelInteractor";
    private Context context;

    public UserPayChannelInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 查询协议
     */
    public void queryAgreement(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener){
        BaseRequstBean bean = new BaseRequstBean();
        String requestJson = JSON.toJSONString(bean);
        // Starts as null so a parse failure can be detected by the value still being null.
        JSONObject tJson = null;
        try {
            tJson = new JSONObject(requestJson);
        } catch (JSONException e) {
            // On a parse failure tJson stays null and the request below is still queued, so
            // postJson receives a null body.
            LogUtil.logError(this,"error log queryAgreementVolley :"+e.getMessage());
        }

        // The queue runs the request asynchronously, so this method returns before either listener
        // fires.
        VolleyManager.getInstance(context).postJson("https://api.transit.example/ticket/agreement"
                ,tJson
                ,successListener
                ,errorListener,TAG);
    }

    /**
     * 解约
     */
    public void requestRelease(String cardId, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener){
        JieYueReqBean bean = new JieYueReqBean();
        JieYueReqBean.Parameter parameter = new JieYueReqBean.Parameter();
        // The cardId argument is stored as the parameter's channel value; no other parameter field
        // is set.
        parameter.setChannel(cardId);
        bean.setParameter(parameter);

        String requestJson = JSON.toJSONString(bean);
        JSONObject tJson = null;
        try {
            tJson = new JSONObject(requestJson);
        } catch (JSONException e) {
            LogUtil.logError(this,"error log queryAgreementVolley :"+e.getMessage());
        }

        VolleyManager.getInstance(context).postJson("https://api.transit.example/ticket/request_release"
                ,tJson
                ,successListener
                ,errorListener,TAG);
    }
}
