/*
 * Loads one page of the user's completed tasks: page and page size go into a TaskReqBean
 * parameter, which is serialized with fastjson, reparsed into a JSONObject and posted through
 * VolleyManager.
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
 * 获取已完成的任务
 *
 */
public class TaskFinishInteractor extends BaseInteractor {
    private static final String logTag = "TaskFinishInteractor";
    private Context context;

    public TaskFinishInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 获取已完成的任务
     *
     * @param page
     * @param pageSize
     * @param sl
     * @param el
     */
    public void getFinishedTasks(int page, int pageSize, SuccessListener sl,
                                 ErrorListener el) {

        // TaskReqBean is also used for the unfinished and all-task lists; only the path posted to
        // tells the server which list is meant.
        TaskReqBean taskReqBean = new TaskReqBean();
        TaskReqBean.Parameter parameter = new TaskReqBean.Parameter();
        parameter.setPage(page);
        parameter.setPageSize(pageSize);
        taskReqBean.setParameter(parameter);

        String httpRequest = JSON.toJSONString(taskReqBean);
        JSONObject param = null;
        try {
            param = new JSONObject(httpRequest);
        } catch (JSONException e) {
            // If reparsing throws, the message is logged and the post still goes out with param
            // left null.
            LogUtil.logError(this, "error log getFinishTaskVolley :" + e.getMessage());
        }
        VolleyManager.getInstance(context).postJson("https://api.transit.example/android/my_complete_task",
                param, sl, el, logTag);
    }

}
