/*
 * Covers three ticket purchase calls: requestOrder creates an order from the two ids, price, count
 * and channel; requestPayment starts payment for an order code; noticePayment reports whether
 * payment succeeded for a payment code. Each method builds its bean, serializes it with fastjson,
 * reparses it into an org.json JSONObject, and posts it through VolleyManager with the class TAG.
 * The class neither reads nor stores the order or payment codes, so the caller must carry them
 * from one call to the next.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.PayNoticeReqBean;
import com.zentevio.qdmetro.bean.PayReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class PayInteractor extends BaseInteractor {
	
	
	private Context appContext;

	public PayInteractor(Context context) {
		super(context);
		appContext = context;
	}
	private static final String TAG="PayInteractor";
	/**
	 * 门票购票生成订单
	 * @param fsId
	 * @param esId
	 * @param price
	 * @param num
	 * @param channel
	 * @param listener
	 * @param errorlistener
	 */
	public void requestOrder(String fsId,String esId,double price,int num,String channel,SuccessListener listener,ErrorListener errorlistener){
		PayReqBean payReqBean = new PayReqBean();
		PayReqBean.Parameter parameter=new PayReqBean.Parameter();
		parameter.setFsId(fsId);
		parameter.setEsId(esId);
		// price is a double passed straight through with no rounding here; num is not checked, so
		// zero or negative counts are sent as given.
		parameter.setPrice(price);
		parameter.setNum(num);
		parameter.setChannel(channel);
		payReqBean.setParameter(parameter);
		String bodyStr = JSON.toJSONString(payReqBean);
		JSONObject response;
		try {
			response = new JSONObject(bodyStr);
		} catch (JSONException e) {
			LogUtil.e(this, "error log requestOrderVollery :" + e.getMessage());
			response = null;
		}
		VolleyManager.getInstance(appContext).postJson("https://api.transit.example/ticket/request_order", response, listener, errorlistener,TAG);
	}	
	/**
	 * 门票订单发起支付
	 * @param orderCode
	 * @param channel
	 * @param listener
	 * @param errorlistener
	 */
	public void requestPayment(String orderCode,String channel,SuccessListener listener,ErrorListener errorlistener){
		// Reuses PayReqBean with only orderCode and channel set; fsId, esId, price and num are
		// left unset on this fresh bean.
		PayReqBean payReqBean = new PayReqBean();
		PayReqBean.Parameter parameter=new PayReqBean.Parameter();
		parameter.setOrderCode(orderCode);
		parameter.setChannel(channel);
		payReqBean.setParameter(parameter);
		String bodyStr = JSON.toJSONString(payReqBean);
		JSONObject response;
		try {
			response = new JSONObject(bodyStr);
		} catch (JSONException e) {
			// The log text is the same as in requestOrder, so a failure here is logged under that
			// name before the post goes ahead with a null body.
			LogUtil.e(this, "error log requestOrderVollery :" + e.getMessage());
			response = null;
		}
		VolleyManager.getInstance(appContext).postJson("https://api.transit.example/ticket/request_payment", response, listener, errorlistener,TAG);
	}	
	
	public void noticePayment(String paymentCode,boolean success,SuccessListener listener,ErrorListener errorlistener){
		PayNoticeReqBean payNoticeReqBean = new PayNoticeReqBean();
		PayNoticeReqBean.Parameter parameter=new PayNoticeReqBean.Parameter();
		parameter.setPaymentCode(paymentCode);
		parameter.setSuccess(success);
		payNoticeReqBean.setParameter(parameter);
		String bodyStr = JSON.toJSONString(payNoticeReqBean);
		JSONObject response;
		try {
			response = new JSONObject(bodyStr);
		} catch (JSONException e) {
			LogUtil.e(this, "error log noticeVollery :" + e.getMessage());
			response = null;
		}
		VolleyManager.getInstance(appContext).postJson("https://api.transit.example/ticket/app_notice_payment", response, listener, errorlistener,TAG);
	}	
}
