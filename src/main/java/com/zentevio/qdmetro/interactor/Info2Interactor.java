/*
 * Issues the information-module requests: a page of documents for a module id, the view of one
 * item, a reply, and a favorite. Each method fills the Parameter of its own request bean,
 * serializes it with fastjson, reparses it into an org.json JSONObject and posts it through
 * VolleyManager with the shared TAG. No method keeps state beyond the Context, so on the client
 * side calls are independent and can be made in any order.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.InfoDocumentsReqBean;
import com.zentevio.qdmetro.bean.InfoFavoriteReqBean;
import com.zentevio.qdmetro.bean.InfoReplyReqBean;
import com.zentevio.qdmetro.bean.InfoViewReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class Info2Interactor extends BaseInteractor {

	/**
	 * The TAG string is InfoInteractor, the value the other info interactors also pass to
	 * postJson.
	 */
	private static final String TAG = "InfoInteractor";
	private Context context;

	public Info2Interactor(Context context) {
		super(context);
		this.context = context;
	}

	public void getDocuments(String mid, int pageno, int pagesize,
			SuccessListener successListener, ErrorListener errorListener) {
		InfoDocumentsReqBean infoDocumentsReqBean = new InfoDocumentsReqBean();
		InfoDocumentsReqBean.Parameter parameter = new InfoDocumentsReqBean.Parameter();
		// mid, the page number and the page size are packed into one Parameter; the ints get no
		// range check.
		parameter.setMid(mid);
		parameter.setPage(pageno);
		parameter.setPagesize(pagesize);
		infoDocumentsReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(infoDocumentsReqBean);
		JSONObject jsonObject = null;
		try {
			// A reparse failure is only logged, and postJson is still called with a null body.
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this, "error log" + " getDocumentsVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/modules";
		VolleyManager.getInstance(context).postJson(url, jsonObject, successListener, errorListener, TAG);
	}

	public void getView(String id,SuccessListener successListener, ErrorListener errorListener){
		InfoViewReqBean infoViewReqBean = new InfoViewReqBean();
		InfoViewReqBean.Parameter parameter = new InfoViewReqBean.Parameter();
		// Only the item id goes into the request; the response is left to successListener.
		parameter.setId(id);
		infoViewReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(infoViewReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this, "error log" + " getViewVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/view";
		VolleyManager.getInstance(context).postJson(url, jsonObject, successListener, errorListener, TAG);
	}

	public void replyInfo(String id, String content, SuccessListener successListener, ErrorListener errorListener) {
		InfoReplyReqBean infoReplyReqBean = new InfoReplyReqBean();
		InfoReplyReqBean.Parameter parameter = new InfoReplyReqBean.Parameter();
		parameter.setId(id);
		// The reply holds just the id and the text content; no type field is set on this path.
		parameter.setContent(content);
		infoReplyReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(infoReplyReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this, "error log" + " replyVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/reply";
		VolleyManager.getInstance(context).postJson(url, jsonObject, successListener, errorListener, TAG);
	}

	public void favoriteInfo(String id, SuccessListener successListener, ErrorListener errorListener){
		InfoFavoriteReqBean infoFavoriteReqBean = new InfoFavoriteReqBean();
		InfoFavoriteReqBean.Parameter parameter = new InfoFavoriteReqBean.Parameter();
		// The favorite carries only the id, with no field saying whether to add or remove.
		parameter.setId(id);
		infoFavoriteReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(infoFavoriteReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this, "error log" + " replyVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/favorite";
		VolleyManager.getInstance(context).postJson(url, jsonObject, successListener, errorListener, TAG);
	}
}
