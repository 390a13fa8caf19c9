/*
 * Sends HTTP POST requests through OKHttpUtils after adding seven device and session fields, taken
 * from Global.getAppInfoBean() plus the app version from AppUtil. The form variants put these
 * fields into the caller's ArrayMap, and the JSON variants build a JSONObject instead. postFile
 * adds the same fields before uploading a file. In the map variants a caller key with the same
 * name is overwritten, but in reqPostJson(url, params) the caller's entries are copied in last and
 * replace the common values.
 */
package com.zentevio.qdmetro.utils;

import androidx.collection.ArrayMap;

import com.zentevio.clib.net.OKHttpUtils;
import com.zentevio.clib.utils.app.AppUtil;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;

import java.util.Map;
import java.util.Set;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Okhttp代理,在原来请求上添加了用户token及设备信息</p>
 */
public class OkhttpUtilProxy {
	/**
	 * Instances hold no state; every method is static.
	 */
	public OkhttpUtilProxy() {
	}

	/**
	 * 在post上附加用户token信息
	 * @param url
	 * @param params
	 * @return
	 */
	public static Response reqPost(String url,ArrayMap<String,Object> params){
		// params must not be null because it is changed in place. Afterwards the caller's map
		// holds these seven keys, and any value the caller had under one of those keys has been
		// replaced.
		params.put("token", Global.getAppInfoBean().getToken());
		params.put("platform", Global.getAppInfoBean().getPlatform());
		params.put("model", Global.getAppInfoBean().getModel());
		// The version is the name and code joined, for example name 2.3.1 and code 45 give
		// "2.3.1_VersionCode_45".
		params.put("version", AppUtil.getVersionName(MyApplication.AppContext) + "_VersionCode_" + AppUtil.getVersionCode(MyApplication.AppContext));
		params.put("deviceCoding", Global.getAppInfoBean().getDeviceCoding());
		params.put("language", Global.getAppInfoBean().getLanguage());
		params.put("systemversion", Global.getAppInfoBean().getSystemVersion());
		return OKHttpUtils.reqPost(url, params);
	}

	public static Response reqPost(String url){
		// When there are no caller parameters, a new map carries only the seven common fields.
		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put("token", Global.getAppInfoBean().getToken());
		params.put("platform", Global.getAppInfoBean().getPlatform());
		params.put("model", Global.getAppInfoBean().getModel());
		params.put("version", AppUtil.getVersionName(MyApplication.AppContext) + "_VersionCode_" + AppUtil.getVersionCode(MyApplication.AppContext));
		params.put("deviceCoding", Global.getAppInfoBean().getDeviceCoding());
		params.put("language", Global.getAppInfoBean().getLanguage());
		params.put("systemversion", Global.getAppInfoBean().getSystemVersion());
		return OKHttpUtils.reqPost(url,params);
	}

	public static Response reqPostJson(String url,ArrayMap<String, Object> params){
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("token",Global.getAppInfoBean().getToken());
			jsonObject.put("platform", Global.getAppInfoBean().getPlatform());
			jsonObject.put("model", Global.getAppInfoBean().getModel());
			jsonObject.put("version", AppUtil.getVersionName(MyApplication.AppContext) + "_VersionCode_" + AppUtil.getVersionCode(MyApplication.AppContext));
			jsonObject.put("deviceCoding", Global.getAppInfoBean().getDeviceCoding());
			jsonObject.put("language",Global.getAppInfoBean().getLanguage());
			jsonObject.put("systemversion", Global.getAppInfoBean().getSystemVersion());
			// Caller entries are copied after the common fields, so a caller key such as token
			// replaces the common value. If any put throws, the exception is printed and the
			// request is still sent with whatever fields were added before the failure.
			jsonObject = getRequestParams(jsonObject, params);
		}catch (Exception e){
			e.printStackTrace();
		}

		return OKHttpUtils.reqPost(url,jsonObject);
	}

	public static Response reqPostJson(String url){
		JSONObject jsonObject=new JSONObject();

		try {
			jsonObject.put("token", Global.getAppInfoBean().getToken());
			jsonObject.put("platform", Global.getAppInfoBean().getPlatform());
			jsonObject.put("model", Global.getAppInfoBean().getModel());
			jsonObject.put("version", AppUtil.getVersionName(MyApplication.AppContext) + "_VersionCode_" + AppUtil.getVersionCode(MyApplication.AppContext));
			jsonObject.put("deviceCoding", Global.getAppInfoBean().getDeviceCoding());
			jsonObject.put("language", Global.getAppInfoBean().getLanguage());
			jsonObject.put("systemversion", Global.getAppInfoBean().getSystemVersion());
		}catch (Exception e){
			e.printStackTrace();
		}
		return OKHttpUtils.reqPost(url,jsonObject);
	}


	public static Response reqCode(String url,ArrayMap<String,Object> params){
		params.put("token", Global.getAppInfoBean().getToken());
		// The platform goes under platform_t instead of platform; the other six fields match
		// reqPost.
		params.put("platform_t", Global.getAppInfoBean().getPlatform());
		params.put("model", Global.getAppInfoBean().getModel());
		params.put("version", AppUtil.getVersionName(MyApplication.AppContext) + "_VersionCode_" + AppUtil.getVersionCode(MyApplication.AppContext));
		params.put("deviceCoding", Global.getAppInfoBean().getDeviceCoding());
		params.put("language", Global.getAppInfoBean().getLanguage());
		params.put("systemversion", Global.getAppInfoBean().getSystemVersion());
		return OKHttpUtils.reqPost(url,params);
	}

	public static Response postFile(String url,ArrayMap<String,Object> params,String filePath){
		params.put("token", Global.getAppInfoBean().getToken());
		params.put("platform", Global.getAppInfoBean().getPlatform());
		params.put("model", Global.getAppInfoBean().getModel());
		params.put("version", AppUtil.getVersionName(MyApplication.AppContext) + "_VersionCode_" + AppUtil.getVersionCode(MyApplication.AppContext));
		params.put("deviceCoding", Global.getAppInfoBean().getDeviceCoding());
		params.put("language", Global.getAppInfoBean().getLanguage());
		params.put("systemversion", Global.getAppInfoBean().getSystemVersion());
		// filePath is passed to OKHttpUtils.postFile unchanged, together with the params map now
		// holding the seven common fields.
		return OKHttpUtils.postFile(url,params,filePath);
	}

	private static JSONObject getRequestParams(JSONObject jsonObject, ArrayMap<String, Object> params) throws JSONException {
		// A null or empty map leaves jsonObject as it was.
		if (params != null && params.size() > 0) {
			Set<Map.Entry<String, Object>> entries = params.entrySet();
			for (Map.Entry<String, Object> entry : entries) {
				// Entries with null values are skipped. Every other value is stored as a string,
				// so an Integer 5 becomes "5" and any other object becomes its toString text.
				if (null != entry.getValue()) {
					jsonObject.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
				}
			}
		}
		// Returns the same object that was passed in, now with the caller's entries added.
		return jsonObject;
	}

}
