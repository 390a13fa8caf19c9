/*
 * Fetches one page of detail records for a task id. It fills a MyTaskDetailReqBean with the id,
 * page and page size, reparses its fastjson text as an org.json JSONObject, and posts it through
 * VolleyManager; results come back only through the supplied listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.MyTaskDetailReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class MyTaskDetailInteractor extends BaseInteractor{
	private static final String TAG="MyTaskDetailInteractor";
	private Context appContext;
	public MyTaskDetailInteractor(Context context) {
		super(context);
		appContext = context;
	}
	//获取任务详情
		public void getTaskDetail(int page,int pagesize,String id,SuccessListener listener,ErrorListener errorlistener){
			MyTaskDetailReqBean myTaskDetailReqBean = new MyTaskDetailReqBean();
			MyTaskDetailReqBean.Parameter parameter=new MyTaskDetailReqBean.Parameter();
			// A null or empty id is not checked here; the bean is serialized with whatever value
			// it holds.
			parameter.setId(id);
			parameter.setPage(page);
			parameter.setPageSize(pagesize);
			myTaskDetailReqBean.setParameter(parameter);
			String bodyStr = JSON.toJSONString(myTaskDetailReqBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				LogUtil.e(this, "error log myTaskDetailVollery :" + e.getMessage());
				// On failure the error is logged and the request proceeds with a null body.
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/my_task_detail", response, listener, errorlistener,TAG);
		}	
}
