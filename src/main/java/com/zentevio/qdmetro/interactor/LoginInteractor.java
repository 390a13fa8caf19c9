/*
 * Sends the three requests used to log in, all to the auth host: a token request for an id, an SMS
 * send for a phone, and a phone login with a code. Each method fills its own request bean,
 * serializes it with fastjson, parses it again as an org.json JSONObject, and posts it through
 * VolleyManager with the caller's listeners. The class keeps no login state. The order of sendSms
 * and login is left to the caller, which must pass the same phone and type to both calls.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.GetTokenReqBean;
import com.zentevio.qdmetro.bean.LoginReqBean;
import com.zentevio.qdmetro.bean.SendSMSReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

/**
 * 登录获取数据
 */
public class LoginInteractor extends BaseInteractor {

    private static final String TAG = "LoginInteractor";
    /**
     * Kept so that each request can get the VolleyManager instance.
     */
    private Context context;

    public LoginInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The id goes into the body's id field. The token comes back only through listener.
     */
    public void getToken(String id, final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener){
        GetTokenReqBean getTokenReqBean = new GetTokenReqBean();
        GetTokenReqBean.Parameter parameter = new GetTokenReqBean.Parameter();
        parameter.setId(id);
        getTokenReqBean.setParameter(parameter);

        String body = JSON.toJSONString(getTokenReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log getTokenVolley :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://auth.transit.example/auth/gtt", jsonBody, listener, errorListener, TAG);
    }

    /**
     * The type argument is written into the parameter's id field; there is no field named type.
     */
    public void sendSms(String type, String phone, final Callbacks.SuccessListener listener,Callbacks.ErrorListener errorListener){
        SendSMSReqBean sendSMSReqBean = new SendSMSReqBean();
        SendSMSReqBean.Parameter parameter = new SendSMSReqBean.Parameter();
        parameter.setId(type);
        parameter.setPhone(phone);
        sendSMSReqBean.setParameter(parameter);

        String body = JSON.toJSONString(sendSMSReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log sendSMSVolley :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://auth.transit.example/services/send_verify_sms", jsonBody, listener, errorListener, TAG);
    }

    /**
     * type, phone and code go into the id, phone and code fields. The code from the SMS step is
     * supplied by the caller; nothing here links it to sendSms.
     */
    public void login(final String type, final String phone, String code, final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener){
        LoginReqBean loginReqBean = new LoginReqBean();
        LoginReqBean.Parameter parameter = new LoginReqBean.Parameter();
        parameter.setId(type);
        parameter.setPhone(phone);
        parameter.setCode(code);
        loginReqBean.setParameter(parameter);

        String body = JSON.toJSONString(loginReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            // If parsing fails, the error is logged and postJson still receives a null body.
            LogUtil.logError(this, "error log loginVolley :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://auth.transit.example/auth/phone_login", jsonBody, listener, errorListener, TAG);
    }

}
