/*
 * Fetches one page of the user's sign-in records. The page and page size go into a request bean,
 * which fastjson turns into JSON text. That text is re-parsed into an org.json JSONObject and
 * posted through the shared VolleyManager, tagged with TAG so it can be cancelled by tag. The
 * outcome reaches the caller only through the given listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.UserSignRecordReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.LogUtil;

public class UserSignRecordInteractor extends BaseInteractor {

    private static final String TAG = "UserSignRecordInteractor";
    private Context context;

    public UserSignRecordInteractor(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 查询用户签到记录
     */
    public void querySignRecords(int page, int pageSize, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener){
        UserSignRecordReqBean bean = new UserSignRecordReqBean();
        UserSignRecordReqBean.Parameter parameter = new UserSignRecordReqBean.Parameter();
        // Page and page size go to the server unchanged, with no range check, so zero or negative
        // values are sent as given.
        parameter.setPage(page);
        parameter.setPageSize(pageSize);
        bean.setParameter(parameter);
        String requestJson = JSON.toJSONString(bean);
        JSONObject tJson = null;
        try {
            tJson = new JSONObject(requestJson);
        } catch (JSONException e) {
            // If parsing fails, tJson remains null and postJson is still called with a null body.
            LogUtil.logError(this,"error log signRecordVollery :"+e.getMessage());
        }
        VolleyManager.getInstance(context).postJson("https://api.transit.example/android/query_user_sign_record"
                ,tJson
                ,successListener
                ,errorListener,TAG);
    }

}
