/*
 * Loads one page of the user's unfinished tasks. The page and page size are copied into a
 * TaskReqBean parameter, then fastjson serializes the bean and the text is reparsed into a
 * JSONObject. The result is posted through VolleyManager, and the caller's listeners receive the
 * reply.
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
 * 获取未完成任务列表
 *
 */
public class TaskUnfinishInteractor extends BaseInteractor {
    private static final String logTag = "TaskUnfinishInteractor";
    private Context context;

    public TaskUnfinishInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 获取未完成的任务列表
     *
     * @param page
     * @param pageSize
     * @param sl
     * @param el
     */
    public void getUnfinishedTasks(int page, int pageSize, SuccessListener sl,
                                   ErrorListener el) {
        TaskReqBean taskReqBean = new TaskReqBean();
        TaskReqBean.Parameter parameter = new TaskReqBean.Parameter();
        // Page and page size reach the server exactly as passed; paging rules such as the first
        // page number are left to the caller and the server.
        parameter.setPage(page);
        parameter.setPageSize(pageSize);
        taskReqBean.setParameter(parameter);

        String httpRequest = JSON.toJSONString(taskReqBean);
        JSONObject param = null;
        try {
            param = new JSONObject(httpRequest);
        } catch (JSONException e) {
            // A JSONException here is only logged, leaving param null for the post that follows.
            LogUtil.logError(this, "error log getUnFinishTaskVolley :" + e.getMessage());
        }
        VolleyManager.getInstance(context).postJson("https://api.transit.example/android/my_task",
                param, sl, el, logTag);
    }

}
