/*
 * Fetches one page of planned volunteer-service tasks. The page and page size go into a request
 * bean, which fastjson serializes and which is re-parsed into an org.json JSONObject. The result
 * is posted through the shared VolleyManager under TAG. Replies arrive asynchronously on the
 * supplied listeners, so queryTaskSummary returns before any result exists.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.VolunteersServiceReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

public class VolunteersServiceInteractor extends BaseInteractor {

    private static final String TAG = "VolunteersServiceInteractor";
    private Context context;

    public VolunteersServiceInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 志愿服务
     * 计划任务
     */
    public void queryTaskSummary(int page, int pageSize, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener){
        VolunteersServiceReqBean bean = new VolunteersServiceReqBean();
        VolunteersServiceReqBean.Parameter parameter = new VolunteersServiceReqBean.Parameter();
        // No bounds are applied to page or pageSize; any int, including zero or a negative value,
        // is serialized as given.
        parameter.setPage(page);
        parameter.setPageSize(pageSize);
        bean.setParameter(parameter);
        String requestJson = JSON.toJSONString(bean);
        JSONObject tJson = null;
        try {
            tJson = new JSONObject(requestJson);
        } catch (JSONException e) {
            // If the JSON text cannot be parsed, tJson stays null and the post below still runs
            // with no body object.
            LogUtil.logError(this,"error log getServiceVollery :"+e.getMessage());
        }
        VolleyManager.getInstance(context).postJson("https://api.transit.example/android/task_summary"
                ,tJson
                ,successListener
                ,errorListener,TAG);
    }
}
