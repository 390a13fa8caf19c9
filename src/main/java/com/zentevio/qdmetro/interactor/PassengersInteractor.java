/*
 * Requests passenger help content from the server: getOftenIssues posts a bare base request, and
 * getSafetyGuide posts a request keyed by mid. Each method serializes its bean with fastjson,
 * reparses the text into an org.json JSONObject, and sends it through VolleyManager with the class
 * tag and both listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.bean.InfoDocumentsReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class PassengersInteractor extends BaseInteractor{
	
	private Context appContext;
	
	public PassengersInteractor(Context context) {
		super(context);
		appContext = context;
	}
	private static final String TAG = "PassengersInteractor";
	// 获取常见问题
	public void getOftenIssues(SuccessListener listener, ErrorListener errorlistener) {
		// No parameters are needed, so the body carries only what BaseRequstBean serializes by
		// itself.
		BaseRequstBean baseRequstBean = new BaseRequstBean();
		String bodyStr = JSON.toJSONString(baseRequstBean);
		JSONObject response;
		try {
			response = new JSONObject(bodyStr);
		} catch (JSONException e) {
			LogUtil.e(this, "error log getDocumentsVollery :" + e.getMessage());
			response = null;
		}
		VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/often_issue", response, listener,
				errorlistener, TAG);
	}

	/**
	 * 获取查询安全须知内容
	 * @param mid 唯一标识
	 */
	public void getSafetyGuide(String mid, SuccessListener listener, ErrorListener errorlistener){
		// Only mid is set and the page fields of InfoDocumentsReqBean stay unset. The paged
		// convenience request posts to this same endpoint with page and pageSize filled in.
		InfoDocumentsReqBean documentsReqBean = new InfoDocumentsReqBean();
		InfoDocumentsReqBean.Parameter parameter = new InfoDocumentsReqBean.Parameter();
		parameter.setMid(mid);
		documentsReqBean.setParameter(parameter);
		String bodyStr = JSON.toJSONString(documentsReqBean);
		JSONObject response;
		try {
			response = new JSONObject(bodyStr);
		} catch (JSONException e) {
			LogUtil.e(this, "error log getMetroSafetyGuideVollery :" + e.getMessage());
			response = null;
		}
		VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/convenience", response, listener,
				errorlistener, TAG);		
	}
}
