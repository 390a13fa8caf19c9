/*
 * Sends a keyword search. search puts the keyword into a QueryReqBean, serializes it with
 * fastjson, reparses the text into an org.json JSONObject, and posts it through VolleyManager,
 * which delivers the reply through the given listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.QueryReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class SearchInteractor extends BaseInteractor{
	private Context appContext;
	public SearchInteractor(Context context) {
		super(context);
		appContext = context;
	}
	private static final String TAG = "SearchInteractor";
	//获取搜索结果列表
	public void search(String keyword,SuccessListener listener,ErrorListener errorlistener){
		QueryReqBean queryReqBean = new QueryReqBean();
		QueryReqBean.Parameter parameter=new QueryReqBean.Parameter();
		// The keyword is passed through untrimmed and unchecked, so an empty or null keyword still
		// produces a request.
		parameter.setKeyword(keyword);
		queryReqBean.setParameter(parameter);
		String bodyStr = JSON.toJSONString(queryReqBean);
		JSONObject response;
		try {
			response = new JSONObject(bodyStr);
		} catch (JSONException e) {
			// The error is logged, then the post goes out with a null body.
			LogUtil.e(this, "error log getSearchVolley :" + e.getMessage());
			response = null;
		}
		VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/query", response, listener, errorlistener,TAG);
	}	
}
