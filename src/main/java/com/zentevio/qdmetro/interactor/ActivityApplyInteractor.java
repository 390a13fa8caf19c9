/*
 * Builds an activity enrollment request from the form values, turns it into an org.json object by
 * way of a fastjson string, and posts it with VolleyManager, which reports the outcome to the
 * given listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.ActivityApplyReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class ActivityApplyInteractor extends BaseInteractor {

	private static final String TAG = "ActivityApplyInteractor";
	private Context context;

	public ActivityApplyInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * All five values are copied into the Parameter as given, with no validation; a null one is
	 * left out of the JSON by fastjson's default serialization.
	 */
	public void enrollActivity(String realname,String phone,String enrollcount,String comment,String id,SuccessListener successListener,ErrorListener errorListener){
		ActivityApplyReqBean activityApplyReqBean = new ActivityApplyReqBean();
		ActivityApplyReqBean.Parameter parameter = new ActivityApplyReqBean.Parameter();
		parameter.setRealName(realname);
		parameter.setPhone(phone);
		parameter.setEnrollCount(enrollcount);
		parameter.setComment(comment);
		parameter.setId(id);
		activityApplyReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(activityApplyReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			// On a parse failure the error is logged, and the request is still posted with a null
			// body.
			LogUtil.log(this, "error log" + " getActivityApplyVolley :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/enroll_activity";
		VolleyManager.getInstance(context).postJson(url, jsonObject, successListener, errorListener, TAG);
	}
}
