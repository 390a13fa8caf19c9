/*
 * Fetches the list of selectable functions and saves the user's selection. Both methods serialize
 * a request bean with fastjson, reparse it into an org.json JSONObject and post it through
 * VolleyManager, which reports to the supplied listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.bean.SaveFunctionReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class FunctionInteractor extends BaseInteractor {

	private static final String TAG = "FunctionInteractor";
	private Context context;

	public FunctionInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 获取功能选择列表
	 * @param successListener
	 * @param errorListener
     */
	public void getFunctions(SuccessListener successListener,
			ErrorListener errorListener) {
		// An empty BaseRequstBean is enough here, because getFunctions sends no parameters of its
		// own.
		BaseRequstBean baseRequstBean = new BaseRequstBean();
		String jsonStr = JSON.toJSONString(baseRequstBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			// A reparse failure is only logged, and postJson then receives a null body.
			LogUtil.log(this,
					"error log" + " getFunctionVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/functions";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);

	}

	/**
	 * 保存功能选择
	 *
	 * @param codes 扩展功能的codes列表
	 * @param successListener
	 * @param errorListener
     */
	public void saveFunctions(String codes, SuccessListener successListener,
			ErrorListener errorListener) {
		// codes is a single string and is sent as is; this method does no splitting or checking of
		// its content.
		SaveFunctionReqBean saveFunctionReqBean = new SaveFunctionReqBean();
		SaveFunctionReqBean.Parameter parameter = new SaveFunctionReqBean.Parameter();
		parameter.setCodes(codes);
		saveFunctionReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(saveFunctionReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this,
					"error log" + " getSaveFunctionVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/save_functions";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);

	}
}
