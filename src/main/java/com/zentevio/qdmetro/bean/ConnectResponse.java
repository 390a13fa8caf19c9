/*
 * Builds ConnectResponse objects from a RequestResultModel or a Throwable and keeps that source
 * beside the result; the success, code, message and data fields come from ConnectResponseBase. A
 * null model or a non-200 HTTP status becomes code -1 with a network message. Otherwise, business
 * code 1000 means success, and its data string is parsed with Gson into the requested class.
 */
package com.zentevio.qdmetro.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zentevio.qdmetro.app.MyApplication;
import com.obneto.iafc.intercon.Model.RequestResultModel;

import java.net.HttpURLConnection;

public class ConnectResponse<T> extends ConnectResponseBase<T> {

    private RequestResultModel resultModel;
    private Throwable throwable;

    /**
     * Parses data as Object, so Gson yields generic maps, lists, strings or doubles rather than a
     * typed bean.
     */
    public static ConnectResponse getInstance(RequestResultModel resultModel) {
        return getInstance(resultModel, Object.class);
    }

    public static <K> ConnectResponse getInstance(RequestResultModel resultModel, Class<K> kClass) {
        ConnectResponse<K> response = new ConnectResponse<>();
        response.resultModel = resultModel;
        if (resultModel == null || resultModel.getHttpResponseCode() != HttpURLConnection.HTTP_OK) {
            response.success = false;
            response.code = -1;
            response.message = "网络不给力~";
        } else {

            if (resultModel.getCode() == 1000) {
                response.success = true;
                response.code = resultModel.getCode();
                response.message = resultModel.getMessage();
                // With empty data or a null class, data stays null while success remains true.
                if (!TextUtils.isEmpty(resultModel.getData()) && kClass != null) {
                    Gson gson = new Gson();
                    try {
                        response.data = gson.fromJson(resultModel.getData(), kClass);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse error turns a server-side 1000 into a failure with code -1.
                        response.success = false;
                        response.code = -1;
                        response.message = "数据解析出错";
                    }
                }

            } else {
                // 1104: the connect SDK must be initialised again
                if (resultModel.getCode()==1104){
                    MyApplication.getInstance().setConnectSdkInit(false);
                }
                response.success = false;
                response.code = resultModel.getCode();
                response.message = resultModel.getMessage();
            }


        }
        return response;
    }

    /**
     * Only throwable, code -1 and the message are set; success and data are not assigned here.
     */
    public static ConnectResponse getInstance(Throwable throwable) {
        ConnectResponse response = new ConnectResponse();
        response.throwable = throwable;
        response.code = -1;
        response.message = "网络不给力~";
        return response;
    }
}
