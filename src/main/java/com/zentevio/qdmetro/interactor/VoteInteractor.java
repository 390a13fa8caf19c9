/*
 * Loads a page of activity entries from one of two endpoints chosen by a type string. Page and
 * page size go into a request bean, which is serialized with fastjson and re-parsed into a
 * JSONObject. The request is posted through the shared VolleyManager under TAG, and the reply
 * reaches the caller through the listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.VoteReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

public class VoteInteractor extends BaseInteractor {

    private static final String TAG = "VoteInteractor";
    private Context context;
    //Volley向后台请求数据 投稿信息 投票信息
    public VoteInteractor(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * 获取活动信息请求 根据type选择投票或投稿接口
     * @param page
     */

    public void queryVotes(String type, int page,int pageSize, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        // Only the exact string 投票 selects the votes endpoint; any other value, including null,
        // selects the question endpoint. Calling equals on the literal keeps a null type from
        // throwing.
        String url = "投票".equals(type)?"https://api.transit.example/android/votes":"https://api.transit.example/android/question";
        VoteReqBean bean = new VoteReqBean();
        VoteReqBean.Parameter parameter = new VoteReqBean.Parameter();
        parameter.setPage(page);
        parameter.setPageSize(pageSize);
        bean.setParameter(parameter);

        JSONObject tJson = null;
        String postJson = JSON.toJSONString(bean);

        try {
            tJson = new JSONObject(postJson);
        } catch (JSONException e) {
            // On a parse error tJson remains null, and the chosen URL is still requested with that
            // null body.
            LogUtil.logError(this, "error log getMyCollection :" + e.getMessage());
        }
        VolleyManager.getInstance(context).postJson(url, tJson, successListener, errorListener, TAG);
    }
}
