/*
 * Requests a page of convenience entries for a given mid. The mid and paging values go into an
 * InfoDocumentsReqBean, which fastjson writes out and org.json parses into the JSONObject that
 * VolleyManager posts. Only the URL sets this request apart from the document queries in the other
 * interactors.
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

/**
 * 安全指南
 */

public class MetroSafetyGuideInteractor extends BaseInteractor {

    @SuppressWarnings("unused")
    private final static String TAG = "LifeCircleInteractor";
    private Context context;

    public MetroSafetyGuideInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The parameters have the document-query layout (mid, page and pagesize), but the request goes
     * to the convenience URL.
     */
    public void loadConvenience(String mid, int page, int pageSize,
                              final Callbacks.SuccessListener listener,
                                Callbacks.ErrorListener errorListener) {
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
            // A parse failure is only logged; postJson then gets a null body.
            LogUtil.logError(this, "error log getMetroSafetyGuideVollery :"+ e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/convenience", jsonBody, listener, errorListener, TAG);
    }
}
