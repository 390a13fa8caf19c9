/*
 * Sends account-setting requests: uploadFile posts an image as a multipart form together with the
 * stored token, and updateProfile posts an image code and a nickname as JSON. Both pass their
 * callbacks to the VolleyManager obtained for this interactor's Context, which runs the request
 * and reports to successListener or errorListener.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.UpdateUserIconReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;
import yedemo.PreferenceUtils;

public class AccountSettingInteractor extends BaseInteractor {

	private static final String TAG = "AccountSettingInteractor";
	/**
	 * Kept here as well as in BaseInteractor because the base field is private; every request
	 * passes it to VolleyManager.getInstance.
	 */
	private Context context;

	public AccountSettingInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 上传头像图片到服务器
	 * @param file 头像图片
	 * @param successListener 成功的监听
	 * @param errorListener    失败的监听
	 */
	public void uploadFile(File file, SuccessListener successListener,
			ErrorListener errorListener) {
		// Text fields and file parts go in separate maps, which postMultipart takes as distinct
		// arguments.
		Map<String, String> params = new HashMap<String, String>();
		Map<String, File> files = new HashMap<String, File>();
		// The token is read through the application context, not this.context. When no token is
		// stored, the default is sent unchanged.
		String token = PreferenceUtils.getString(
				MetroApplication.metroApplication.getApplicationContext(), "metro_token",
				"");
		params.put("token", token);
		// The image goes under the part name "file", next to the token text field.
		files.put("file", file);
		String url = "https://api.transit.example/upload";
		VolleyManager.getInstance(context).postMultipart(url, successListener,
				errorListener, params, files);
	}

	/**
	 *修改头像图片和昵称
	 * @param imageCode 图片的code
	 * @param nickName 用户昵称
	 * @param successListener
	 * @param errorListener
	 */
	public void updateProfile(String imageCode, String nickName,
			SuccessListener successListener, ErrorListener errorListener) {
		UpdateUserIconReqBean updateUserIconReqBean = new UpdateUserIconReqBean();
		UpdateUserIconReqBean.Parameter parameter = new UpdateUserIconReqBean.Parameter();
		parameter.setImageCode(imageCode);
		parameter.setNickName(nickName);
		updateUserIconReqBean.setParameter(parameter);
		// fastjson serializes the bean with its nested Parameter, and the string is then reparsed
		// into an org.json JSONObject that can be handed to postJson.
		String jsonStr = JSON.toJSONString(updateUserIconReqBean);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			// A parse failure is only logged, so jsonObject is still null when postJson runs.
			LogUtil.log(this, "error log" + " loginVolley :" + e.getMessage());
		}
		String url = "https://api.transit.example/android/update_profile";
		VolleyManager.getInstance(context)
				.postJson(url, jsonObject, successListener, errorListener,
						TAG);
	}

}
