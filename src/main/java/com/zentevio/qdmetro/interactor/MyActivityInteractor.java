/*
 * Fetches one page of the user's activity records. getActivity puts the page number and page size
 * into a request bean, turns it into a JSONObject through a fastjson string, and posts it through
 * VolleyManager, which reports back through the given listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.MyActivityReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class MyActivityInteractor extends BaseInteractor{
	private static final String TAG="MyActivityInteractor";
	private Context appContext;
	public MyActivityInteractor(Context context) {
		super(context);
		appContext = context;
	}
	//获取活动
		public void getActivity(int page,int pagesize,SuccessListener listener,ErrorListener errorlistener){
			MyActivityReqBean myActivityReqBean = new MyActivityReqBean();
			MyActivityReqBean.Parameter parameter=new MyActivityReqBean.Parameter();
			parameter.setPage(page);
			parameter.setPageSize(pagesize);
			myActivityReqBean.setParameter(parameter);
			// If org.json cannot parse the fastjson output, the error is logged and the request
			// still goes out with a null body.
			String bodyStr = JSON.toJSONString(myActivityReqBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				LogUtil.e(this, "error log getActivity :" + e.getMessage());
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/query_user_activity", response, listener, errorlistener,TAG);
		}	
	
}
