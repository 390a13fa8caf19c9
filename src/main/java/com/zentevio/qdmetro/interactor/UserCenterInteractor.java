/*
 * Requests the user's profile and submits a user sign-in. Both send a BaseRequstBean with no
 * fields set, serialized by fastjson and reparsed into a JSONObject. They differ only in the path
 * posted to through VolleyManager, and neither depends on the other being called first.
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

public class UserCenterInteractor extends BaseInteractor {
	private Context context;
	
	private static final String logTag = "UserCenterInteractor";

	public UserCenterInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 个人信息
	 * 
	 * @param sl
	 * @param el
	 */
	public void getProfile(SuccessListener sl, ErrorListener el) {
	    // No fields are filled, so the body holds only what BaseRequstBean serializes to by
	    // default.
	    BaseRequstBean baseRequstBean=new BaseRequstBean();
		String httpRequest = JSON.toJSONString(baseRequstBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log getTokenVolley :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/query_profile", param, sl, el, logTag);
	}
	
	/**
	 * 用户签到请求
	 * 
	 * @param sl
	 * @param el
	 */
	public void userSign(SuccessListener sl, ErrorListener el) {
	    // The body is the same as in the profile request; only the destination differs.
	    BaseRequstBean baseRequstBean=new BaseRequstBean();
		String httpRequest = JSON.toJSONString(baseRequstBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log userSignVollery :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/user_sign", param, sl, el, logTag);
	}
}
