/*
 * Presenter that loads one page of bus lines per call. getScope posts the page number and a fixed
 * size of ten to the bus line endpoint and parses the JSON reply with Gson into a list of
 * BusScopeBean. It then passes that list, a server failure or a network error to the BusScopeView
 * given to setView. A progress dialog is shown when the request starts and hidden when it
 * finishes.
 */
package com.zentevio.qdmetro.module.trafficcode.scope;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.zentevio.clib.net.HttpHandler;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.qdmetro.bean.BusScopeBean;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.OkhttpUtilProxy;

import java.util.List;

import okhttp3.Response;

public class BusScopePresenter extends BasePresenter<BusScopeView> {
    /**
     * Set only by setView, and every callback below uses it, so setView must come before getScope.
     */
    private BusScopeView busScopeView;

    public BusScopePresenter(Context context) {
        super(context);
    }

    @Override
    public void setView(BusScopeView view) {
        this.busScopeView = view;
    }

    public void getScope(int page) {
        HttpHandler.getInstance().execute(new NetProcess<List<BusScopeBean>>() {
            @Override
            public void onStart() {
                ProgressDialog.show(BusScopePresenter.this.context);
            }

            @Override
            public Response doingBackground() {
                ArrayMap<String, Object> objectArrayMap = new ArrayMap<>();
                objectArrayMap.put("page", page);
                // This fixed size of 10 is the threshold BusScopeActivity uses to decide whether
                // more pages exist.
                objectArrayMap.put("size", 10);
                return OkhttpUtilProxy.reqPost("https://api.transit-app.example/ngstatic/bus/line", objectArrayMap);
            }

            @Override
            public List<BusScopeBean> onParseJson(String result) {
                // The anonymous TypeToken keeps the List element type that erasure would drop, so
                // Gson builds BusScopeBean objects.
                return (List<BusScopeBean>) fromGson(result, getType(new TypeToken<List<BusScopeBean>>() {
                }));
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                busScopeView.onRequestFailed();
                CommonUtil.onServiceLogOut(msg);
            }

            @Override
            public void onError(int code) {
                // The base error handling runs before the view rolls back its page and stops its
                // indicators.
                super.onError(code);
                busScopeView.onNetError();
            }

            @Override
            public void onSuccess(List<BusScopeBean> result, String msg) {
                busScopeView.onGetDatasSuccess(result);
            }

            @Override
            public void onFinish() {
                ProgressDialog.hide();
            }
        });
    }
}
