/*
 * Loads two paged lists for the metro screen: activities, posted to their own URL, and documents,
 * posted to the shared modules URL. Both methods take mid, page and page size, build a different
 * request bean from them, serialize it with fastjson, parse it again as an org.json JSONObject,
 * and send it through VolleyManager with the caller's listeners. The class keeps no state between
 * the two calls.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.InfoDocumentsReqBean;
import com.zentevio.qdmetro.bean.MetroActivityReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

public class MetroInteractor extends BaseInteractor{

    @SuppressWarnings("unused")
    private final static String TAG = "MetroInteractor";
    /**
     * Used by both methods to get the VolleyManager instance.
     */
    private Context context;

    public MetroInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Uses its own bean, whose page size setter is named setPageSize rather than setPagesize as on
     * the document bean.
     */
    public void loadActivities(String mid, int page, int pageSize,
                               final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener) {
        MetroActivityReqBean metroActivityReqBean = new MetroActivityReqBean();
        MetroActivityReqBean.Parameter parameter = new MetroActivityReqBean.Parameter();
        parameter.setMid(mid);
        parameter.setPage(page);
        parameter.setPageSize(pageSize);
        metroActivityReqBean.setParameter(parameter);
        String body = JSON.toJSONString(metroActivityReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            // A parse error is logged and the null body is still posted.
            LogUtil.logError(this, "error log activityVollery :"+ e.getMessage());
        }

        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/activities", jsonBody, listener, errorListener, TAG);

    }

    /**
     * Builds the same document query as the other interactors. A parse error leaves a null body,
     * which is still posted.
     */
    public void loadDocuments(String mid, int page, int pageSize,
                              final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener) {
        InfoDocumentsReqBean infoDocumentsReqBean = new InfoDocumentsReqBean();
        InfoDocumentsReqBean.Parameter parameter = new InfoDocumentsReqBean.Parameter();
        parameter.setMid(mid);
        parameter.setPage(page);
        parameter.setPagesize(pageSize);
        infoDocumentsReqBean.setParameter(parameter);
        String body = JSON.toJSONString(infoDocumentsReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log getDocumentsVollery :"+ e.getMessage());
        }

        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/modules", jsonBody, listener, errorListener, TAG);
    }

}
