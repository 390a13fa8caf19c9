/*
 * Requests a single task's details and enrolls the user in a task. Both methods wrap the task id
 * in their own request bean's parameter and serialize it with fastjson. Each then reparses the
 * text into a JSONObject and posts it through VolleyManager to a different path under the same log
 * tag. They share no state beyond the context, so either may be called first.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.EnrollTaskReqBean;
import com.zentevio.qdmetro.bean.TaskDetailReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

/**
 * 任务详情Interactor
 */
public class TaskDetailInteractor extends BaseInteractor {

	private static final String logTag = "TaskDetailInteractor";
	/**
	 * Used only to obtain the VolleyManager instance for each post.
	 */
	private Context context;

	public TaskDetailInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 获取任务详情
	 * 
	 * @param sl
	 * @param el
	 */
	public void getTaskDetail(String id, SuccessListener sl, ErrorListener el) {
		TaskDetailReqBean taskDetailReqBean = new TaskDetailReqBean();
		TaskDetailReqBean.Parameter parameter = new TaskDetailReqBean.Parameter();
		// The id is the only field sent; the enroll request below carries the same single field in
		// its own bean type.
		parameter.setId(id);
		taskDetailReqBean.setParameter(parameter);
		String httpRequest = JSON.toJSONString(taskDetailReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log taskDetailVollery :" + e.getMessage());;
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/view_task", param,sl, el, logTag);
	}

	/**
	 * 报名任务
	 * 
	 * @param sl
	 * @param el
	 */
	public void enrollTask(String id, SuccessListener sl, ErrorListener el) {
		// Enrolling follows the same steps as the detail request; only the bean class and the
		// target path differ.
		EnrollTaskReqBean enrollTaskReqBean = new EnrollTaskReqBean();
		EnrollTaskReqBean.Parameter parameter = new EnrollTaskReqBean.Parameter();
		parameter.setId(id);
		enrollTaskReqBean.setParameter(parameter);
		String httpRequest = JSON.toJSONString(enrollTaskReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log enrollTaskVollery :" + e.getMessage());;
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/enroll_task", param, sl, el, logTag);
	}
}
