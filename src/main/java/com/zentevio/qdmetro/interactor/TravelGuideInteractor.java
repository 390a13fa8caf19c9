/*
 * Fetches one page of documents for a mid chosen by the caller. The mid, page and page size are
 * copied into an InfoDocumentsReqBean parameter, serialized with fastjson and reparsed into a
 * JSONObject. The result is posted through VolleyManager to the same convenience path
 * TicketInfoInteractor uses, whose request differs only in fixing the mid.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.InfoDocumentsReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

/**
 * 
 * 类名: TravelGuideInteractor <br/>
 * 功能: 出行指南文档接口类. <br/>
 */
public class TravelGuideInteractor extends BaseInteractor {

    private static final String logTag = "MyCollectionInteractor";

    private Context context;

    public TravelGuideInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 按栏目获取文档列表
     *
     * @param mid
     * @param page
     * @param pageSize
     * @param sl
     * @param el
     */
    public void getCollectionDocuments(String mid, int page, int pageSize, SuccessListener sl,
                                       ErrorListener el) {
        InfoDocumentsReqBean userCollectionReqBean = new InfoDocumentsReqBean();
        InfoDocumentsReqBean.Parameter parameter = new InfoDocumentsReqBean.Parameter();
        // The mid is what separates this request from the convenience one, and it is sent
        // unchanged, so a null or empty mid reaches the server as given.
        parameter.setMid(mid);
        parameter.setPage(page);
        parameter.setPagesize(pageSize);
        userCollectionReqBean.setParameter(parameter);
        String httpRequest = JSON.toJSONString(userCollectionReqBean);
        JSONObject param = null;
        try {
            param = new JSONObject(httpRequest);
        } catch (JSONException e) {
            // A parse failure is logged and the post still runs with param null.
            LogUtil.logError(this, "error log getDocumentsVollery :" + e.getMessage());
        }
        VolleyManager.getInstance(context).postJson("https://api.transit.example/android/convenience", param, sl,
                el, logTag);
    }


}
