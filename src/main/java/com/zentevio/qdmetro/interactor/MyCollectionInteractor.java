/*
 * Fetches one page of the user's saved favorites. getCollection places the page and page size in a
 * request bean, serializes it with fastjson, reparses it as an org.json JSONObject, and posts it
 * through VolleyManager, leaving the reply to the success or error listener.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.MyCollectionReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class MyCollectionInteractor extends BaseInteractor {
	private static final String TAG="MyCollectionInteractor";
	private Context appContext;
	public MyCollectionInteractor(Context context) {
		super(context);
		appContext = context;
	}
	//获取收藏
		public void getCollection(int page,int pagesize,SuccessListener listener,ErrorListener errorlistener){
			// The page values are not checked, so zero or negative numbers reach the server as
			// given.
			MyCollectionReqBean myCollectionReqBean = new MyCollectionReqBean();
			MyCollectionReqBean.Parameter parameter=new MyCollectionReqBean.Parameter();
			parameter.setPage(page);
			parameter.setPageSize(pagesize);
			myCollectionReqBean.setParameter(parameter);
			String bodyStr = JSON.toJSONString(myCollectionReqBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				LogUtil.e(this, "error log getMyCollection :" + e.getMessage());
				// A parse failure does not stop the call; it is logged and null is sent as the
				// body.
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/query_user_favorite", response, listener, errorlistener,TAG);
		}	
}
