/*
 * Handles payment-channel setup with the ticket server: fetching signing information for a
 * channel, submitting identity details for certification, and querying the agreement text. Every
 * method builds a request bean, serializes it with fastjson, reparses it into an org.json
 * JSONObject, and posts it through VolleyManager. The first two methods pass the literal tag
 * "TICKETSIGNINFO", while queryAgreement passes the class TAG. Callers receive results only
 * through the listeners they supply.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.bean.CertificationReqBean;
import com.zentevio.qdmetro.bean.SignInfoReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class PayChannelInteractor extends BaseInteractor {

	
	/**
	 * Context captured at construction and used to obtain the VolleyManager instance for each
	 * request.
	 */
	private Context appContext;

	public PayChannelInteractor(Context context) {
		super(context);
		appContext = context;
	}
	private static final String TAG="LostInteractor";
	//获取签约信息
		public void getSignInfo(String channel,SuccessListener listener,ErrorListener errorlistener){
			SignInfoReqBean signInfoReqBean = new SignInfoReqBean();
			SignInfoReqBean.Parameter parameter=new SignInfoReqBean.Parameter();
			parameter.setChannel(channel);
			signInfoReqBean.setParameter(parameter);
			String bodyStr = JSON.toJSONString(signInfoReqBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				LogUtil.e(this, "error log getHomeVollery :" + e.getMessage());
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/ticket/request_sign_info", response, listener, errorlistener,"TICKETSIGNINFO");
		}			
		
		public void certify(String realName,String idCode,String phoneNumber,String cardCode,String channel,SuccessListener listener,ErrorListener errorlistener){
			// Builds a CertificationReqBean; realName, idCode, phoneNumber, cardCode and channel
			// are copied in as given, with no checks here.
			CertificationReqBean signInfoReqBean = new CertificationReqBean();
			CertificationReqBean.Parameter parameter=new CertificationReqBean.Parameter();
			parameter.setRealName(realName);
			parameter.setIdCode(idCode);
			parameter.setPhoneNumber(phoneNumber);
			parameter.setCardCode(cardCode);
			parameter.setChannel(channel);
			signInfoReqBean.setParameter(parameter);
			String bodyStr = JSON.toJSONString(signInfoReqBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				// The log text matches the one in getSignInfo, so a parse failure here reads the
				// same in the log; the post then goes ahead with a null body.
				LogUtil.e(this, "error log getHomeVollery :" + e.getMessage());
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/ticket/certification", response, listener, errorlistener,"TICKETSIGNINFO");
		}	
		//查询协议
		public void queryAgreement(SuccessListener listener,ErrorListener errorlistener){
			BaseRequstBean baseRequstBean = new BaseRequstBean();
			String bodyStr = JSON.toJSONString(baseRequstBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				LogUtil.e(this, "error log queryAgreementVolley :" + e.getMessage());
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/ticket/agreement", response, listener, errorlistener,TAG);
		}	
}
