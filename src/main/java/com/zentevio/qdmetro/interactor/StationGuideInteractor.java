/*
 * Requests the station list by serializing a QueryPathReqBean with fastjson, reparsing it into a
 * JSONObject and posting it through the shared VolleyManager; the reply goes only to the listeners
 * the caller passes in.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.QueryPathReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class StationGuideInteractor extends BaseInteractor {

	private static final String logTag = "MetroLineInteractor";
	private Context context;

	public StationGuideInteractor(Context context) {
		super(context);
		this.context = context;
	}

	public void getStations(SuccessListener sl, ErrorListener el) {
		// No fields are set, so the body carries only what the bean serializes to by default.
		QueryPathReqBean queryPathReqBean = new QueryPathReqBean();
		String httpRequest = JSON.toJSONString(queryPathReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log getTokenVolley :" + e.getMessage());;
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/stations", param, sl, el, logTag);
	}
}
