/*
 * Sends the volunteer sign-in, sign-out and sign-status requests. Each method fills a request
 * bean's Parameter from its arguments and serializes the bean with fastjson. It then reparses the
 * text into an org.json JSONObject and posts it through the shared VolleyManager with the caller's
 * listeners. The methods share only the context and the log tag, and need no order among
 * themselves. Results reach the caller only through the SuccessListener or ErrorListener passed
 * in.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.SignInReqBean;
import com.zentevio.qdmetro.bean.SignOutReqBean;
import com.zentevio.qdmetro.bean.SignStatusReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

/**
 * 
 * 类名: SignInteractor <br/>
 * 功能: 志愿者服务类. <br/>
 */
public class SignInteractor extends BaseInteractor {

	/**
	 * Passed as the last argument of every postJson call in this class, so all three requests
	 * carry the same tag.
	 */
	private static final String logTag = "VolunteersServiceInteractor";
	/**
	 * Kept to look up the VolleyManager instance on each request; the same context is also handed
	 * to the base class.
	 */
	private Context context;

	public SignInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 签到请求
	 * 
	 * @param id
	 * @param xlocation
	 * @param ylocation
	 * @param sl
	 * @param el
	 */
	public void signIn(String id, String xlocation, String ylocation,
			SuccessListener sl, ErrorListener el) {
		SignInReqBean signInReqBean = new SignInReqBean();
		SignInReqBean.Parameter parameter = new SignInReqBean.Parameter();
		parameter.setId(id);
		parameter.setXlocation(xlocation);
		parameter.setYlocation(ylocation);
		signInReqBean.setParameter(parameter);

		// fastjson turns the bean into JSON text, and the next step reparses it because postJson
		// takes an org.json JSONObject rather than a bean or string.
		String httpRequest = JSON.toJSONString(signInReqBean);

		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			// On a parse failure the error is only logged and param stays null, and the post below
			// still runs with that value.
			LogUtil.logError(this, "error log getSignInVollery :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/task_sign_in", param, sl, el, logTag);
	}
	
	/**
	 * 签退请求
	 * 
	 * @param id
	 * @param xlocation
	 * @param ylocation
	 * @param sl
	 * @param el
	 */
	public void signOut(String id, String xlocation, String ylocation,
			SuccessListener sl, ErrorListener el) {
		SignOutReqBean signOutReqBean = new SignOutReqBean();
		SignOutReqBean.Parameter parameter = new SignOutReqBean.Parameter();
		parameter.setId(id);
		parameter.setXlocation(xlocation);
		parameter.setYlocation(ylocation);
		signOutReqBean.setParameter(parameter);

		String httpRequest = JSON.toJSONString(signOutReqBean);

		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log getSignOutVollery :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/task_sign_out", param, sl, el, logTag);
	}
	
	/**
	 * 签到状态请求
	 * 
	 * @param id
	 * @param sl
	 * @param el
	 */
	public void getSignStatus(String id, SuccessListener sl, ErrorListener el) {
		SignStatusReqBean signStatusReqBean = new SignStatusReqBean();
		SignStatusReqBean.Parameter parameter = new SignStatusReqBean.Parameter();
		// The same id is written into both the code and the id field of the status request.
		parameter.setCode(id);
		parameter.setId(id);
		signStatusReqBean.setParameter(parameter);
		String httpRequest = JSON.toJSONString(signStatusReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log getSignStatusVollery :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/task_sign_status", param, sl,
				el, logTag);
	}
}
