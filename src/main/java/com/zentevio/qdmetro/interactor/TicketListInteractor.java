/*
 * Lists tickets page by page and activates orders. getTicketList sends the page, page size and a
 * display type in a TicketDetailReqBean. activateOrder sends the order code, device id, random
 * value and QR generation date in an ActivityOrderReqBean to the activation path that
 * TicketInteractor also uses. Both serialize their bean with fastjson, reparse it into a
 * JSONObject and post it through VolleyManager with the caller's listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.ActivityOrderReqBean;
import com.zentevio.qdmetro.bean.TicketDetailReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class TicketListInteractor extends BaseInteractor {

	private static final String logTag = "TicketListInteractor";
	private Context context;

	public TicketListInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 获取票列表
	 * 
	 * @param page
	 * @param pagesize
	 * @param displayType
	 * @param sl
	 * @param el
	 */
	public void getTicketList(int page, int pagesize,String displayType,
			SuccessListener sl, ErrorListener el) {
		TicketDetailReqBean ticketDetailReqBean = new TicketDetailReqBean();
		TicketDetailReqBean.Parameter parameter = new TicketDetailReqBean.Parameter();
		parameter.setPage(page);
		parameter.setPageSize(pagesize);
		// displayType is passed through as a string; this class does not check it against any set
		// of values.
		parameter.setDisplayType(displayType);
		ticketDetailReqBean.setParameter(parameter);

		// fastjson produces the body text, which is reparsed because postJson takes a JSONObject.
		String httpRequest = JSON.toJSONString(ticketDetailReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log getTicketDetailVolley :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/ticket/list", param, sl, el, logTag);
	}
	
	/**
	 * 订单激活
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
		// These fields and the target path match TicketInteractor.activateOrder, so the two build
		// identical requests for the same arguments.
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
			LogUtil.logError(this, "error log orderDetailVollery :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/ticket/active_order", param, sl, el, logTag);
	}
}
