/*
 * Handles the ticket requests: fetching ticket data, reporting ticket and agm data back, and
 * fetching the agreement. requestTicket and loadAgreement post a bare BaseRequstBean, while
 * notifyMessage fills a NotifyDataReqBean. Each body is serialized with fastjson, parsed again as
 * an org.json JSONObject, and posted through VolleyManager under the same TAG. Which reply arrives
 * is known only from the listeners each caller passes.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.bean.NotifyDataReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

/**
 * 服务交互类
 */

public class MetroServiceInteractor extends BaseInteractor {

    @SuppressWarnings("unused")
    private final static String TAG = "MetroServiceInteractor";
    /**
     * Used by each of the three requests to get the VolleyManager instance.
     */
    private Context context;

    public MetroServiceInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 请求票据数据
     */
    public void requestTicket(final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener){
        // No Parameter is added, so the body is just what an empty BaseRequstBean serializes to.
        BaseRequstBean metroServiceReqBean = new BaseRequstBean();
        String body = JSON.toJSONString(metroServiceReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log activityVollery :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/ticket/request_ticket", jsonBody, listener, errorListener, TAG);
    }

    /**
     * 向平台发送信息
     */
    public void notifyMessage(String ticketData, String agmData, final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener){
        NotifyDataReqBean notifyDataReqBean = new NotifyDataReqBean();
        NotifyDataReqBean.Parameter parameter = new NotifyDataReqBean.Parameter();
        // ticketData and agmData are passed through as the strings given, with no encoding or
        // checks here.
        parameter.setAgmData(agmData);
        parameter.setTicketData(ticketData);
        // checked is set to "1" on every call, and the caller cannot change it.
        parameter.setChecked("1");
        notifyDataReqBean.setParameter(parameter);
        String body = JSON.toJSONString(notifyDataReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log activityVollery :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/ticket/notify_message", jsonBody, listener, errorListener, TAG);
    }

    /**
     * 查询协议
     */
    public void loadAgreement(final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener){
        // Sends the same empty body as requestTicket; only the URL differs.
        BaseRequstBean metroServiceReqBean = new BaseRequstBean();
        String body = JSON.toJSONString(metroServiceReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log queryAgreementVolley :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/ticket/agreement", jsonBody, listener, errorListener, TAG);
    }
}
