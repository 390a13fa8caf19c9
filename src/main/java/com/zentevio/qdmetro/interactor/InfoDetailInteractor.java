/*
 * Handles the requests made from a document detail view: applying to become admin or volunteer,
 * loading one document, and replying to, favoriting or giving a thumbs-up to it. The two apply
 * methods take a caller-built JSON string and parse it straight into GetVolunteerParameter, while
 * the other four set type and id, plus content for a reply, on their own request bean. Every
 * method then serializes the bean with fastjson, reparses it into an org.json JSONObject and posts
 * it through VolleyManager, which reports only to the listeners passed in.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.ApplyVolunteerReqBean;
import com.zentevio.qdmetro.bean.GetVolunteerParameter;
import com.zentevio.qdmetro.bean.InfoDocumentReqBean;
import com.zentevio.qdmetro.bean.InfoFavoriteReqBean;
import com.zentevio.qdmetro.bean.InfoReplyReqBean;
import com.zentevio.qdmetro.bean.InfoThumbupReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class InfoDetailInteractor extends BaseInteractor {

	private static final String TAG = "InfoInteractor";
	private Context context;

	public InfoDetailInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 请求成为管理员
	 * @param parameterJson
	 * @param successListener
	 * @param errorListener
     */
	public void requestAdmin(String parameterJson,
			SuccessListener successListener, ErrorListener errorListener) {
		// The parameter is not built field by field: fastjson parses parameterJson into
		// GetVolunteerParameter, so only keys that match that class's properties reach the
		// request.
		ApplyVolunteerReqBean applyVolunteerReqBean = new ApplyVolunteerReqBean();
		// parameterJson must not be null, since toString is called on it, and a malformed string
		// makes parseObject throw before anything is posted, because only org.json's JSONException
		// is caught below.
		applyVolunteerReqBean.setParameter(JSON.parseObject(
				parameterJson.toString(), GetVolunteerParameter.class));
		// The bean is serialized again and reparsed, so the request holds the parsed fields rather
		// than the raw caller string.
		String jsonStr = JSON.toJSONString(applyVolunteerReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this,
					"error log" + " applyAdminVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/request_admin";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);
	}

	/**
	 * 请求成为志愿者
	 * @param parameterJson
	 * @param successListener
	 * @param errorListener
     */
	public void requestVolunteer(String parameterJson,
			SuccessListener successListener, ErrorListener errorListener) {
		// Builds the same ApplyVolunteerReqBean as requestAdmin; only the endpoint differs.
		ApplyVolunteerReqBean applyVolunteerReqBean = new ApplyVolunteerReqBean();
		applyVolunteerReqBean.setParameter(JSON.parseObject(
				parameterJson.toString(), GetVolunteerParameter.class));
		String jsonStr = JSON.toJSONString(applyVolunteerReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this,
					"error log" + " applyAdminVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/request_volunteer";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);
	}

	/**
	 * 获取文章详细
	 * @param type
	 * @param id
	 * @param successListener
	 * @param errorListener
     */
	public void getDocument(String type, String id,
			SuccessListener successListener, ErrorListener errorListener) {
		InfoDocumentReqBean infoDocumentReqBean = new InfoDocumentReqBean();
		InfoDocumentReqBean.Parameter parameter = new InfoDocumentReqBean.Parameter();
		// type is sent along with id; neither is checked, and a null one is dropped by fastjson's
		// default serialization.
		parameter.setId(id);
		parameter.setType(type);
		infoDocumentReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(infoDocumentReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			// A reparse failure is only logged, which leaves a null body for postJson.
			LogUtil.log(this, "error log" + " replyVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/document";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);
	}

	/**
	 * 给好文写评论
	 * @param type
	 * @param id
	 * @param content
	 * @param successListener
	 * @param errorListener
     */
	public void replyDocument(String type, String id, String content,
			SuccessListener successListener, ErrorListener errorListener) {
		InfoReplyReqBean infoReplyReqBean = new InfoReplyReqBean();
		InfoReplyReqBean.Parameter parameter = new InfoReplyReqBean.Parameter();
		parameter.setId(id);
		parameter.setContent(content);
		// Unlike the reply in the list interactors, this one also sets type, while using the same
		// InfoReplyReqBean and reply endpoint.
		parameter.setType(type);
		infoReplyReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(infoReplyReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this, "error log" + " replyVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/reply";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);
	}

	/**
	 * 给好文加收藏
	 * @param type
	 * @param id
	 * @param successListener
	 * @param errorListener
     */
	public void favoriteDocument(String type, String id,
			SuccessListener successListener, ErrorListener errorListener) {
		InfoFavoriteReqBean infoFavoriteReqBean = new InfoFavoriteReqBean();
		InfoFavoriteReqBean.Parameter parameter = new InfoFavoriteReqBean.Parameter();
		parameter.setId(id);
		// The favorite carries the type and id pair, with no add or remove flag.
		parameter.setType(type);
		infoFavoriteReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(infoFavoriteReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this, "error log" + " replyVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/favorite";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);
	}

	/**
	 * 给好文加赞
	 * @param type
	 * @param id
	 * @param successListener
	 * @param errorListener
     */
	public void thumbupDocument(String type, String id,
			SuccessListener successListener, ErrorListener errorListener) {
		// InfoThumbupReqBean holds the same type and id pair as the favorite request; only the
		// bean and the endpoint change.
		InfoThumbupReqBean infoThumbupReqBean = new InfoThumbupReqBean();
		InfoThumbupReqBean.Parameter parameter = new InfoThumbupReqBean.Parameter();
		parameter.setId(id);
		parameter.setType(type);
		infoThumbupReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(infoThumbupReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			// If reparsing fails, the exception is logged and the thumbs-up is still posted with a
			// null body.
			LogUtil.log(this, "error log" + " thumbupVollery :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/thumbup";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);
	}
}
