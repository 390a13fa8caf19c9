/*
 * Fetches one page of feedback entries for a given id. getProblemList fills a ProblemDetailReqBean
 * with the id, page and page size, turns it into a JSONObject through fastjson text, and posts it
 * through VolleyManager so the reply reaches the given listeners.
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

public class MyProblemListInteractor extends BaseInteractor{
	private static final String TAG="MyProblemListInteractor";
	private Context appContext;
	public MyProblemListInteractor(Context context) {
		super(context);
		appContext = context;
	}
	//获取列表
		public void getProblemList(int page,int pageSize,String id,SuccessListener listener,ErrorListener errorlistener){
			// This is the same bean type as the single-detail request, but here page and pageSize
			// are set as well as the id.
			ProblemDetailReqBean problemDetailReqBean = new ProblemDetailReqBean();
			ProblemDetailReqBean.Parameter parameter=new ProblemDetailReqBean.Parameter();
			parameter.setId(id);
			parameter.setPage(page);
			parameter.setPageSize(pageSize);
			problemDetailReqBean.setParameter(parameter);
			String bodyStr = JSON.toJSONString(problemDetailReqBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				// Parse failures are logged and the request still goes out, with a null body.
				LogUtil.e(this, "error log getAdviceVolley :" + e.getMessage());
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/query_advice", response, listener, errorlistener,TAG);
		}	
}
