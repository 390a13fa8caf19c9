/*
 * Fetches one page of ticket query results from a MyCreditReqBean whose parameter holds the page
 * number and page size; the bean goes through fastjson text into a JSONObject and is posted
 * through VolleyManager.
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

public class TakeSubwayInteractor extends BaseInteractor {
	
	private static final String logTag = "TakeSubwayInteractor";
	private Context context;
	
	public TakeSubwayInteractor(Context context) {
		super(context);
		this.context = context;
	}

	public void queryCredit(int page, int pagesize, SuccessListener sl, ErrorListener el) {
		MyCreditReqBean myCreditReqBean=new MyCreditReqBean();
		MyCreditReqBean.Parameter parameter=new MyCreditReqBean.Parameter();
		// Page and page size pass through unchanged, so the caller decides the numbering and
		// range; nothing here rejects zero or negative values.
		parameter.setPage(page);
		parameter.setPagesize(pagesize);
		myCreditReqBean.setParameter(parameter);
		String httpRequest = JSON.toJSONString(myCreditReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log myCreditVollery :" + e.getMessage());
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/ticket/query", param, sl, el, logTag);
	}
}
