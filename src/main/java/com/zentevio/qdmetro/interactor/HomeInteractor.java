/*
 * Loads the home screen data and the user profile. queryHome sends the user's position and the
 * page to fetch, while queryProfile sends an empty base request. Both go through fastjson to an
 * org.json JSONObject and on to VolleyManager.postJson with the listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.bean.HomeReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class HomeInteractor extends BaseInteractor {

	private static final String TAG = "HomeInteractor";
	private Context context;

	public HomeInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 获取首页信息
	 *
	 * @param longitude 记录用户的经度
	 * @param latitude 记录用户的纬度
	 * @param pageno 首页列表的页码
	 * @param pagesize 每页条数
	 * @param successListener
	 * @param errorListener
     */
	public void queryHome(String longitude, String latitude,
			int pageno, int pagesize, SuccessListener successListener,
			ErrorListener errorListener) {
		HomeReqBean homeReqBean = new HomeReqBean();
		HomeReqBean.Parameter parameter = new HomeReqBean.Parameter();
		// Longitude goes into X and latitude into Y, both as strings; swapping the arguments would
		// swap the coordinates the server receives.
		parameter.setX(longitude);
		parameter.setY(latitude);
		// pageno and pagesize are ints passed without range checks, so zero or negative values
		// reach the server unchanged.
		parameter.setPage(pageno);
		parameter.setPagesize(pagesize);
		homeReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(homeReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this, "error log" + " getHomeVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/index";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);

	}

	/**
	 * 获取用户信息
	 * @param successListener
	 * @param errorListener
     */
	public void queryProfile(SuccessListener successListener,
			ErrorListener errorListener) {
		// No profile fields are set; the request is an empty BaseRequstBean.
		BaseRequstBean baseRequstBean = new BaseRequstBean();
		String jsonStr = JSON.toJSONString(baseRequstBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			// On a reparse failure only a log line is written, and the body posted is null.
			LogUtil.log(this, "error log" + " getTokenVolley :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/query_profile";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);

	}
}
