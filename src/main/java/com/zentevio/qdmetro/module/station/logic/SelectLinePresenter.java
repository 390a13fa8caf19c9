/*
 * Loads the metro line overview with a POST through HttpHandler and passes the parsed list to a
 * SelectLineInterface. NetProcess drives the steps: onStart shows a progress dialog,
 * doingBackground sends the request, onParseJson turns the body into a list, onSuccess hands it
 * on, and onFinish hides the dialog. setView must run before getDatas, because onSuccess calls the
 * stored view without a null check.
 */
package com.zentevio.qdmetro.module.station.logic;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zentevio.clib.net.HttpHandler;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.qdmetro.bean.SelectLineBean;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.utils.OkhttpUtilProxy;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Response;

public class SelectLinePresenter extends BasePresenter<SelectLineInterface> {

    private SelectLineInterface selectLineInterface;

    public SelectLinePresenter(Context context) {
        super(context);
    }

    @Override
    public void setView(SelectLineInterface selectLineInterface) {
        this.selectLineInterface = selectLineInterface;
    }

    public void getDatas() {
        HttpHandler.getInstance().execute(new NetProcess<List<SelectLineBean>>() {
            @Override
            public void onStart() {
                ProgressDialog.show(context);
            }

            @Override
            public Response doingBackground() {
                return OkhttpUtilProxy.reqPost("https://api.transit.example/ngstatic/static/overallView");
            }

            @Override
            public List<SelectLineBean> onParseJson(String content) {
                // The TypeToken keeps the list's element type, so Gson builds SelectLineBean items
                // rather than generic maps.
                Type type = getType(new TypeToken<List<SelectLineBean>>() {
                });
                return (List<SelectLineBean>) fromGson(content, type);
            }

            @Override
            public void onSuccess(List<SelectLineBean> result, String content) {
                selectLineInterface.onGetLineSuccess(result);
            }

            @Override
            public void onFinish() {
                ProgressDialog.hide();
            }
        });
    }
}
