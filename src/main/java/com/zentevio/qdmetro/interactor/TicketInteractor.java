/*
 * Handles three order operations: fetching an order's details, activating an order and refunding a
 * ticket. Each method copies its arguments into a dedicated request bean's parameter and
 * serializes the bean with fastjson. It then reparses the text into a JSONObject and posts it
 * through VolleyManager to its own ticket path, under one shared log tag. The methods keep no
 * state between calls, so the caller chooses their order, and each result arrives only through the
 * listeners passed in.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.ActivityOrderReqBean;
import com.zentevio.qdmetro.bean.TicketRefundReqBean;
import com.zentevio.qdmetro.bean.TicketReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class TicketInteractor extends BaseInteractor {

	private static final String logTag = "TicketInteractor";
	/**
	 * Held to fetch the VolleyManager instance for each request.
	 */
	private Context context;

	public TicketInteractor(Context context) {
		super(context);
		this.context = context;
	}
	
	/**
	 * 票务详情
	 * 
	 * @param orderCode
	 * @param sl
	 * @param el
	 */
	public void getOrderDetail(String orderCode, SuccessListener sl,ErrorListener el) {
		TicketReqBean ticketReqBean = new TicketReqBean();
		TicketReqBean.Parameter parameter = new TicketReqBean.Parameter();
		// The order code is the only value sent for details; the refund request below sends the
		// same single field in its own bean.
		parameter.setOrderCode(orderCode);
		ticketReqBean.setParameter(parameter);
		String httpRequest = JSON.toJSONString(ticketReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log orderDetailVollery :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/ticket/order_detail", param, sl, el, logTag);
	}

	/**
	 * 激活订单
	 * 
	 * @param orderCode
	 * @param deviceId
	 * @param randomFact
	 * @param qrCodeGenDate
	 * @param sl
	 * @param el
	 */
	public void activateOrder(String orderCode, String deviceId,
			String randomFact, String qrCodeGenDate, SuccessListener sl,
			ErrorListener el) {
		ActivityOrderReqBean activityOrderReqBean = new ActivityOrderReqBean();
		ActivityOrderReqBean.Parameter parameter = new ActivityOrderReqBean.Parameter();
		// All four activation values are copied without checks; the device id, random value and QR
		// generation date travel as strings exactly as the caller formats them.
		parameter.setOrderCode(orderCode);
		parameter.setDeviceId(deviceId);
		parameter.setRandomFact(randomFact);
		parameter.setQrCodeGenDate(qrCodeGenDate);
		activityOrderReqBean.setParameter(parameter);

		String httpRequest = JSON.toJSONString(activityOrderReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			// If the parse throws, the error is logged and the activation is still posted with
			// param null.
			LogUtil.logError(this, "error log orderDetailVollery :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/ticket/active_order", param, sl, el, logTag);
	}

	/**
	 * 退票
	 * 
	 * @param orderCode
	 * @param sl
	 * @param el
	 */
	public void refundTicket(String orderCode, SuccessListener sl,
			ErrorListener el) {
		TicketRefundReqBean ticketRefundReqBean = new TicketRefundReqBean();
		TicketRefundReqBean.Parameter parameter = new TicketRefundReqBean.Parameter();
		parameter.setOrderCode(orderCode);
		ticketRefundReqBean.setParameter(parameter);

		String httpRequest = JSON.toJSONString(ticketRefundReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log orderDetailVollery :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/ticket/refund", param, sl, el, logTag);
	}
}
