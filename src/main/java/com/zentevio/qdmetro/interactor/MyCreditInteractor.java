/*
 * Fetches one page of the user's credit records. It builds a paged request bean, converts it
 * through a fastjson string into a JSONObject, and posts it through the shared VolleyManager with
 * the given listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.MyCreditReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class MyCreditInteractor extends BaseInteractor{
	private static final String TAG="MyCreditInteractor";
	private Context appContext;
	public MyCreditInteractor(Context context) {
		super(context);
		appContext = context;
	}
	//获取积分
		public void getCredit(int page,int pagesize,SuccessListener listener,ErrorListener errorlistener){
			// page and pagesize go into the body unvalidated; the method returns at once and the
			// reply arrives later through listener or errorlistener.
			MyCreditReqBean myCreditReqBean = new MyCreditReqBean();
			MyCreditReqBean.Parameter parameter=new MyCreditReqBean.Parameter();
			parameter.setPage(page);
			parameter.setPagesize(pagesize);
			myCreditReqBean.setParameter(parameter);
			String bodyStr = JSON.toJSONString(myCreditReqBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				// On a parse failure the exception message is logged and the post proceeds with a
				// null body.
				LogUtil.e(this, "error log myCreditVollery :" + e.getMessage());
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/query_user_credit", response, listener, errorlistener,TAG);
		}	
}
