/*
 * Fetches the detail of one feedback entry. getProblemDetail puts the id into a
 * ProblemDetailReqBean, serializes it with fastjson, reparses the text as an org.json JSONObject,
 * and posts it through VolleyManager, which delivers the reply to the given listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.ProblemDetailReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class ProblemDetailInteractor extends BaseInteractor {

	private static final String TAG="ProblemCommitInteractor";
	private Context appContext;
	public ProblemDetailInteractor(Context context) {
		super(context);
		appContext = context;
	}
	/**
	 * 问题详情
	 * @param id
	 * @param listener
	 * @param errorlistener
	 */
	public void getProblemDetail(String id,SuccessListener listener,ErrorListener errorlistener){
		ProblemDetailReqBean problemDetailReqBean = new ProblemDetailReqBean();
		// Only id is set; the page fields that the list request fills on this same bean type stay
		// unset.
		ProblemDetailReqBean.Parameter parameter=new ProblemDetailReqBean.Parameter();
		parameter.setId(id);
		problemDetailReqBean.setParameter(parameter);
		String bodyStr = JSON.toJSONString(problemDetailReqBean);
		JSONObject response;
		try {
			response = new JSONObject(bodyStr);
		} catch (JSONException e) {
			// A parse failure is logged, and the post still runs with a null body.
			LogUtil.e(this, "error log getProblemDetailVolley :" + e.getMessage());
			response = null;
		}
		VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/advice_detail", response, listener, errorlistener,TAG);
	}
}
