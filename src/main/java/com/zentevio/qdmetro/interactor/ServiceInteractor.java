/*
 * Fetches one page of convenience information for a given mid. getConvenience fills an
 * InfoDocumentsReqBean with the mid, page and page size, converts it through fastjson text into an
 * org.json JSONObject, and posts it through VolleyManager, which passes the reply to the supplied
 * listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.InfoDocumentsReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class ServiceInteractor extends BaseInteractor {
	private Context appContext;
	public ServiceInteractor(Context context) {
		super(context);
		appContext = context;
	}
	private static final String TAG = "ServiceInteractor";
	//获取便民信息列表
	public void getConvenience(String mid,int page,int pageSize ,SuccessListener listener,ErrorListener errorlistener){
		InfoDocumentsReqBean infoDocumentsReqBean = new InfoDocumentsReqBean();
		InfoDocumentsReqBean.Parameter parameter=new InfoDocumentsReqBean.Parameter();
		parameter.setMid(mid);
		parameter.setPage(page);
		// The bean's setter is setPagesize, so the pageSize argument lands in that field.
		parameter.setPagesize(pageSize);
		infoDocumentsReqBean.setParameter(parameter);
		String bodyStr = JSON.toJSONString(infoDocumentsReqBean);
		JSONObject response;
		try {
			response = new JSONObject(bodyStr);
		} catch (JSONException e) {
			// On a parse failure the message is logged and null is posted as the body.
			LogUtil.e(this, "error log getDocumentsVollery :" + e.getMessage());
			response = null;
		}
		VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/convenience", response, listener, errorlistener,TAG);
	}	
}
