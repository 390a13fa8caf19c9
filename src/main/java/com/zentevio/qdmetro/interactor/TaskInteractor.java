/*
 * Fetches one page of the general task list: a TaskReqBean parameter is filled with page and page
 * size, turned into a JSONObject via fastjson text, and posted through VolleyManager to the tasks
 * path.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.TaskReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

/**
 * 
 * 任务页请求类
 *
 */
public class TaskInteractor extends BaseInteractor {

	/**
	 * Passed to postJson as the request tag for this class's only request.
	 */
	private static final String logTag = "MyProblemListInteractor";
	private Context context;

	public TaskInteractor(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 获取任务列表
	 * 
	 * @param page
	 * @param pageSize
	 * @param sl
	 * @param el
	 */
	public void getTasks(int page, int pageSize, SuccessListener sl,
			ErrorListener el) {
		TaskReqBean taskReqBean = new TaskReqBean();
		TaskReqBean.Parameter parameter = new TaskReqBean.Parameter();
		parameter.setPage(page);
		// Values are forwarded unchanged; the same bean shape serves the finished and unfinished
		// task lists, which differ only by path.
		parameter.setPageSize(pageSize);
		taskReqBean.setParameter(parameter);
		String httpRequest = JSON.toJSONString(taskReqBean);
		JSONObject param = null;
		try {
			param = new JSONObject(httpRequest);
		} catch (JSONException e) {
			LogUtil.logError(this, "error log getTaskVolley :" + e.getMessage());;
		}
		VolleyManager.getInstance(context).postJson("https://api.transit.example/android/tasks", param, sl,
				el, logTag);
	}
}
