/*
 * Requests one page of convenience-information documents. The request is an InfoDocumentsReqBean
 * whose parameter holds a fixed mid plus the page and page size. It is serialized with fastjson,
 * reparsed into a JSONObject and posted through VolleyManager to the convenience path.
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
 * 类名: TicketInfoInteractor <br/>
 * 功能: 便民信息报文交互类. <br/>
 */
public class TicketInfoInteractor extends BaseInteractor {
    private static final String logTag = "TicketInfoInteractor";
    private Context context;

    public TicketInfoInteractor(Context context) {
        super(context);
        this.context = context;
    }
    
    /**
     * 获取便民信息文档列表
     *
     * @param page
     * @param pageSize
     * @param sl
     * @param el
     */
    public void getConvenienceDocuments(int page, int pageSize, SuccessListener sl,
                                        ErrorListener el) {
        InfoDocumentsReqBean infoDocumentsReqBean = new InfoDocumentsReqBean();
        InfoDocumentsReqBean.Parameter parameter = new InfoDocumentsReqBean.Parameter();
        // The mid is fixed here, unlike in TravelGuideInteractor, which posts to the same path
        // with a mid chosen by the caller.
        parameter.setMid("27");
        parameter.setPage(page);
        // The pageSize argument goes into the bean through setPagesize.
        parameter.setPagesize(pageSize);
   
        infoDocumentsReqBean.setParameter(parameter);
        String httpRequest = JSON.toJSONString(infoDocumentsReqBean);
        JSONObject param = null;
        try {
            // Reparsing bridges the fastjson text to the JSONObject that postJson takes; on
            // failure param stays null.
            param = new JSONObject(httpRequest);
        } catch (JSONException e) {
            LogUtil.logError(this, "error log getDocumentsVollery :" + e.getMessage());
        }
        VolleyManager.getInstance(context).postJson("https://api.transit.example/android/convenience", param, sl,
                el, logTag);
    }


}
