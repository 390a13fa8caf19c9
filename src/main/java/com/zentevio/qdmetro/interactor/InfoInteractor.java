/*
 * Builds request bodies for the info screen and posts them as JSON: a fixed module list, a paged
 * document list for a given mid, and one item by id. Each method fills a request bean, turns it
 * into a string with fastjson, parses that string again into an org.json JSONObject, and passes it
 * with the caller's listeners to the shared VolleyManager. The class keeps no state between calls
 * except the Context, so the three methods can be called in any order.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.InFoModulesReqBean;
import com.zentevio.qdmetro.bean.InfoDocumentsReqBean;
import com.zentevio.qdmetro.bean.InfoViewReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

/**
 * desc: 资讯界面数据交互类
 */
public class InfoInteractor extends BaseInteractor {

    @SuppressWarnings("unused")
    private final static String TAG = "InfoInteractor";
    /**
     * Held here because every request gets the VolleyManager instance through it.
     */
    private Context context;

    public InfoInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Asks for the module list. The caller passes no values, because mid is set to a fixed value
     * below. The reply or error reaches the caller only through the two listeners.
     */
    public void loadModules(final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener) {
        InFoModulesReqBean infoModulesReqBean = new InFoModulesReqBean();
        com.zentevio.qdmetro.bean.InFoModulesReqBean.Parameter parameter = new com.zentevio.qdmetro.bean.InFoModulesReqBean.Parameter();
        parameter.setMid("2");
        infoModulesReqBean.setParameter(parameter);
        // fastjson writes the bean to a string, and that string is parsed again because postJson
        // takes an org.json JSONObject.
        String body = JSON.toJSONString(infoModulesReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            // On a parse failure the error is only logged; jsonBody stays null and is still passed
            // to postJson.
            LogUtil.logError(this, "error log infoModulesVollery :" + e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/modules", jsonBody, listener, errorListener, TAG);
    }

    /**
     * Uses the same body shape as loadModules plus page and page size, and posts to the same URL;
     * the caller's mid replaces the fixed value, so only the body tells the two requests apart.
     */
    public void loadDocuments(String mid, int page, int pageSize, final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener) {
        InfoDocumentsReqBean infoDocumentsReqBean = new InfoDocumentsReqBean();
        com.zentevio.qdmetro.bean.InfoDocumentsReqBean.Parameter parameter = new com.zentevio.qdmetro.bean.InfoDocumentsReqBean.Parameter();
        parameter.setMid(mid);
        parameter.setPage(page);
        parameter.setPagesize(pageSize);
        infoDocumentsReqBean.setParameter(parameter);
        String body = JSON.toJSONString(infoDocumentsReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log getDocumentsVollery :" + e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/modules", jsonBody, listener, errorListener, TAG);
    }

    /**
     * Fetches one item by id from its own URL. The id goes into the request body, not into the
     * URL.
     */
    public void loadView(String id, final Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener) {
        InfoViewReqBean infoViewReqBean = new InfoViewReqBean();
        com.zentevio.qdmetro.bean.InfoViewReqBean.Parameter parameter = new com.zentevio.qdmetro.bean.InfoViewReqBean.Parameter();
        parameter.setId(id);
        infoViewReqBean.setParameter(parameter);
        String body = JSON.toJSONString(infoViewReqBean);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(body);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log getViewVollery :" + e.getMessage());
        }
        VolleyManager.getInstance(this.context).postJson("https://api.transit.example/android/view", jsonBody, listener, errorListener, TAG);
    }
}
