/*
 * Submits user feedback: commitProblem posts the contact details, question, advice and up to three
 * image values as a JSON body, and uploadImage sends one file as a multipart upload. The JSON path
 * goes from bean to fastjson string to org.json JSONObject, then to VolleyManager.postJson. The
 * multipart path passes a text map and a file map to postMultipart.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.AdviceReqBean;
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

public class ProblemCommitInteractor extends BaseInteractor {
	private static final String TAG="ProblemCommitInteractor";
	private Context appContext;
	public ProblemCommitInteractor(Context context) {
		super(context);
		appContext = context;
	}
	//提交问题反馈
		public void commitProblem(String role,String name,String mobilePhone,String question,String advice,String image1,String image2,String image3,SuccessListener listener,ErrorListener errorlistener){
			AdviceReqBean adviceReqBean = new AdviceReqBean();
			AdviceReqBean.Parameter parameter=new AdviceReqBean.Parameter();
			parameter.setName(name);
			parameter.setMobilePhone(mobilePhone);
			parameter.setAdvice(advice);
			parameter.setQuestion(question);
			// image1 to image3 are strings set exactly as given; null or empty values are not
			// filtered out here.
			parameter.setImage1(image1);
			parameter.setImage2(image2);
			parameter.setImage3(image3);
			parameter.setRole(role);
			adviceReqBean.setParameter(parameter);
			String bodyStr = JSON.toJSONString(adviceReqBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				LogUtil.e(this, "error log getAdviceVolley :" + e.getMessage());
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/android/advice", response, listener, errorlistener,TAG);
		}	
		
		/*
		 * 上传图片
		 */
		public void uploadImage(File file,SuccessListener listener,ErrorListener errorlistener){
			Map<String, String> params = new HashMap<>();
			Map<String, File> files = new HashMap<>();
			// The token is read from preferences through the static MetroApplication instance
			// rather than appContext, and falls back to an empty string when none is stored.
			params.put("token", PreferenceUtils.getString(MetroApplication.metroApplication.getApplicationContext(), "metro_token", ""));
			// The file is sent under the part name "file" and is not checked for existence here.
			files.put("file", file);
			VolleyManager.getInstance(appContext).postMultipart("https://api.transit.example/upload", listener, errorlistener, params, files);
		}
}
