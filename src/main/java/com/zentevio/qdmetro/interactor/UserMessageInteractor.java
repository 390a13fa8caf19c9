/*
 * Fetches one page of user messages and the user's sign records. getMessages wraps page and page
 * size in a UserMessageReqBean parameter. getSignRecords puts its code straight into a
 * ReadMessageReqBean's id field with no parameter wrapper. Each bean is serialized by fastjson,
 * reparsed into a JSONObject and posted through VolleyManager to its own path.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.ReadMessageReqBean;
import com.zentevio.qdmetro.bean.UserMessageReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class UserMessageInteractor extends BaseInteractor {

	private static final String logTag = "UserMessageInteractor";
	private Context context;

	public UserMessageInteractor(Context context) {
		super(context);
		this.context = context;
	}

	public void getMessages(int page, int pageSize, SuccessListener sl,
			ErrorListener el) {
		UserMessageReqBean userMessageReqBean=new UserMessageReqBean();
		UserMessageReqBean.Parameter parameter=new UserMessageReqBean.Parameter();
		parameter.setPage(page);
		// Page values are forwarded as given, with no range check.
		parameter.setPageSize(pageSize);
		userMessageReqBean.setParameter(parameter);
		String httpRequest = JSON.toJSONString(userMessageReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log userMessageVollery :" + e.getMessage());
		}

		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/query_user_message", param, sl,
				el, logTag);
	}

	public void getSignRecords(String code, SuccessListener sl,
			ErrorListener el) {
		ReadMessageReqBean signRecordReqBean = new ReadMessageReqBean();
		// The code argument is stored as the bean's id, set on the bean itself rather than on a
		// nested Parameter as in getMessages.
		signRecordReqBean.setId(code);
		String httpRequest = JSON.toJSONString(signRecordReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log signRecordVollery :" + e.getMessage());
		}

		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/query_user_sign_record", param, sl,
				el, logTag);
	}

}
