/*
 * Posts the address and history requests: querying common addresses, clearing the query history or
 * the take records, and removing a single take record or query record by id. Each method fills a
 * request bean, serializes it with fastjson, reparses the string into an org.json JSONObject and
 * hands it to VolleyManager.postJson with the class TAG, so results arrive only through the
 * supplied listeners. The query and both clear calls send a bare BaseRequstBean with no
 * parameters, while the two remove calls wrap the id in their own bean's Parameter.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.bean.HistoryReqBean;
import com.zentevio.qdmetro.bean.UsedReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class AddressInteractor extends BaseInteractor {

	private static final String TAG = "AddressInteractor";
	private Context context;

	public AddressInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 查询常用地址
	 *
	 * @param successListener
	 * @param errorListener
     */
	public void queryCommonAddress(SuccessListener successListener,
			ErrorListener errorListener) {
		// No parameters are set; the request carries only what BaseRequstBean holds by default.
		BaseRequstBean baseRequstBean = new BaseRequstBean();
		String jsonStr = JSON.toJSONString(baseRequstBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			// If the JSON cannot be reparsed, only a log line is written and postJson receives
			// null.
			LogUtil.log(this,
					"error log" + " getCommonAddressVolley :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/query_user_path";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);

	}

	/**
	 * 清除关键字历史
	 * @param successListener
	 * @param errorListener
	 */
	public void clearQueryHistory(SuccessListener successListener,
								  ErrorListener errorListener) {
		// Sends the same empty body as queryCommonAddress; only the endpoint differs.
		BaseRequstBean baseRequstBean = new BaseRequstBean();
		String jsonStr = JSON.toJSONString(baseRequstBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this,
					"error log" + " historyAddressCleanVolley :"
							+ e.getMessage());
		}
		String url = "https://api.transit.example/android/clear_query_record";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);

	}

	/**
	 * 清除使用记录
	 * @param successListener
	 * @param errorListener
	 */
	public void clearTakeRecords(SuccessListener successListener,
								 ErrorListener errorListener) {
		// Unlike removeTakeRecord, no id is sent, so the request names no single record.
		BaseRequstBean baseRequstBean = new BaseRequstBean();
		String jsonStr = JSON.toJSONString(baseRequstBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this,
					"error log" + " usedAddressCleanVolley :"
							+ e.getMessage());
		}
		String url = "https://api.transit.example/android/clear_take_record";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);

	}

	/**
	 * 删除一条使用记录
	 * @param id
	 * @param successListener
	 * @param errorListener
	 */
	public void removeTakeRecord(String id, SuccessListener successListener,
								 ErrorListener errorListener) {
		// UsedReqBean carries the id of the take record to delete; a null id is dropped by
		// fastjson's default serialization, which leaves the parameter empty.
		UsedReqBean usedReqBean = new UsedReqBean();
		UsedReqBean.Parameter parameter = new UsedReqBean.Parameter();
		parameter.setId(id);
		usedReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(usedReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this, "error log" + " usedAddressItemVolley :"
					+ e.getMessage());
		}
		String url = "https://api.transit.example/android/remove_take_record";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);

	}

	/**
	 * 删除查询历史
	 * @param id
	 * @param successListener
	 * @param errorListener
	 */
	public void removeQueryRecord(String id, SuccessListener successListener,
								  ErrorListener errorListener) {
		// Follows the same steps as removeTakeRecord but uses HistoryReqBean and the query-record
		// endpoint.
		HistoryReqBean historyReqBean = new HistoryReqBean();
		HistoryReqBean.Parameter parameter = new HistoryReqBean.Parameter();
		parameter.setId(id);
		historyReqBean.setParameter(parameter);
		String jsonStr = JSON.toJSONString(historyReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogUtil.log(this, "error log" + " historyAddressItemVolley :"
					+ e.getMessage());
		}
		String url = "https://api.transit.example/android/remove_query_record";
		VolleyManager.getInstance(context).postJson(url, jsonObject,
				successListener, errorListener, TAG);

	}
}
