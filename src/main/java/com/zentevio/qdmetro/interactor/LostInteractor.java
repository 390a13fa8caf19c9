/*
 * Queries lost items page by page, filtered by a keyword and a date range. The arguments go into a
 * LostReqBean, which fastjson writes out and org.json parses back into the JSONObject that
 * VolleyManager posts. Results come back through the caller's listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.LostReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

public class LostInteractor extends BaseInteractor {

    @SuppressWarnings("unused")
    private final static String TAG = "LostInteractor";
    private Context context;

    public LostInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The dates arrive as strings and are copied without parsing, so their format is whatever the
     * caller passes. The setters run in a different order from the arguments, but each value goes
     * into its own field.
     */
    public void loadLost(int page, int pageSize, String keyword, String beginDate, String endDate,
                         final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener) {
        LostReqBean lostReqBean = new LostReqBean();
        LostReqBean.Parameter parameter = new LostReqBean.Parameter();
        parameter.setKeyword(keyword);
        parameter.setBeginDate(beginDate);
        parameter.setEndDate(endDate);
        parameter.setPage(page);
        parameter.setPageSize(pageSize);
        lostReqBean.setParameter(parameter);
        String body = JSON.toJSONString(lostReqBean);
        JSONObject jsonBodyobj = null;
        try {
            jsonBodyobj = new JSONObject(body);
        } catch (JSONException e) {
            // On failure the error is logged and the null body is still posted.
            LogUtil.logError(this, "error log userMessageVollery :"+ e.getMessage());
        }

        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/lost", jsonBodyobj, listener, errorListener, TAG);

    }

}
