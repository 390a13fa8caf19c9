/*
 * Issues two queries that take no parameters. getAdminMessages and getProfile each serialize an
 * empty BaseRequstBean with fastjson, reparse it into an org.json JSONObject, and post it through
 * VolleyManager with the class TAG; they differ only in endpoint and log text. Results reach the
 * caller only through the supplied listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class ProblemVolInteractor extends BaseInteractor {
	private static final String TAG="ProblemVolInteractor";
	private Context appContext;
	
	public ProblemVolInteractor(Context context) {
		super(context);
		appContext = context;
	}
	//获取管理员消息
	public void getAdminMessages(SuccessListener listener,ErrorListener errorlistener){
		// The base bean has no parameters set, so the body is whatever BaseRequstBean serializes
		// on its own.
		BaseRequstBean baseRequstBean = new BaseRequstBean();
		String bodyStr = JSON.toJSONString(baseRequstBean);
		JSONObject response;
		try {
			response = new JSONObject(bodyStr);
		} catch (JSONException e) {
			LogUtil.e(this, "error log getAdminMessageVolley :" + e.getMessage());
			response = null;
		}
		VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/admin_message", response, listener, errorlistener,TAG);
	}	

	//获取信息
		public void getProfile(SuccessListener listener,ErrorListener errorlistener){
			BaseRequstBean baseRequstBean = new BaseRequstBean();
			String bodyStr = JSON.toJSONString(baseRequstBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				// The same fallback applies here: log the parse error, then post with a null body.
				LogUtil.e(this, "error log getTokenVolley :" + e.getMessage());
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/query_profile", response, listener, errorlistener,TAG);
		}	
}
