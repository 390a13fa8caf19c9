/*
 * Posts a paged document query for a mid the caller chooses. The values go into an
 * InfoDocumentsReqBean, fastjson writes it to a string, org.json parses that back into a
 * JSONObject, and VolleyManager sends it. The result reaches the caller only through the listeners
 * it passed.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.InfoDocumentsReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

public class LifeCircleInteractor extends BaseInteractor{
    @SuppressWarnings("unused")
    private final static String TAG = "LifeCircleInteractor";
    private Context context;

    public LifeCircleInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * page and pageSize are copied into the body without checks, so zero or negative values reach
     * the server as given. A parse failure is logged and a null body is sent.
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
