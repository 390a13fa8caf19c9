/*
 * Sends supplementary-record requests as POSTs through HttpHandler and NetProcess. Each request
 * shows a progress dialog in onStart, builds an ArrayMap of form fields and posts it in
 * doingBackground, parses the reply as a plain Object, and hides the dialog in onFinish. Success
 * and failure are forwarded to the SelfHelpView stored by setView, so setView must be called
 * before any request completes. The two methods differ in endpoint and in parameter order.
 */
package com.zentevio.qdmetro.module.trafficcode.autostation;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.zentevio.clib.net.HttpHandler;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.OkhttpUtilProxy;

public class SelfHelpStationPresenter extends BasePresenter<SelfHelpView>{

    private SelfHelpView selfHelpView;

    public SelfHelpStationPresenter(Context c){
        super(c);
    }

    @Override
    public void setView(SelfHelpView view) {
        // Kept in this class's own field; super.setView is not called.
        selfHelpView = view;
    }

    /**
     * Takes cardType first and cardId last, unlike peerTicketStation, so callers must match this
     * order.
     */
    public void singleTicketStation(final String cardType, final String stationId,
                                    final String explain,final  String cardId){
        HttpHandler.getInstance().execute(new NetProcess<Object>() {
            @Override
            public void onStart() {
                ProgressDialog.show(context);
            }

            @Override
            public okhttp3.Response doingBackground() {
                ArrayMap<String,Object> params = new ArrayMap<>();
                params.put("cardType",cardType);
                params.put("stationId",stationId);
                params.put("explain",explain);
                params.put("cardId",cardId);
                String url = "https://api.transit.example/ngticket/self/request_supplement";
                return OkhttpUtilProxy.reqPost(url,params);
            }

            @Override
            public Object onParseJson(String json) {
                // The body is only parsed to Object, so the success path passes no data to the
                // view.
                return fromGson(json,Object.class);
            }

            @Override
            public void onFailed(String message, String code) {
                // The error code goes to CommonUtil.onServiceLogOut before the message reaches the
                // view.
                CommonUtil.onServiceLogOut(code);
                selfHelpView.onSelfHelpStationFiled(message);
            }

            @Override
            public void onSuccess(Object result, String msg) {
                selfHelpView.onSelfHelpStationSuccess();
            }

            @Override
            public void onFinish() {
                ProgressDialog.hide();
            }
        });
    }

    /**
     * Takes cardId first; the activity passes its direction code as cardType and the typed reason
     * as explain.
     */
    public void peerTicketStation(final String cardId,final String cardType,
                                  final String stationId,final String explain){
        HttpHandler.getInstance().execute(new NetProcess<Object>() {
            @Override
            public void onStart() {
                ProgressDialog.show(context);
            }

            @Override
            public okhttp3.Response doingBackground() {
                ArrayMap<String,Object> params = new ArrayMap<>();
                params.put("cardId",cardId);
                params.put("cardType",cardType);
                params.put("stationId",stationId);
                params.put("explain",explain);
                String url = "https://api.transit.example/ngticket/companion/requestSupplement";
                return OkhttpUtilProxy.reqPost(url,params);
            }

            @Override
            public Object onParseJson(String json) {
                return fromGson(json,Object.class);
            }

            @Override
            public void onFailed(String message, String code) {
                CommonUtil.onServiceLogOut(code);
                // Same failure handling as singleTicketStation: code to onServiceLogOut, then
                // message to the view.
                selfHelpView.onSelfHelpStationFiled(message);
            }

            @Override
            public void onSuccess(Object result, String msg) {
                selfHelpView.onSelfHelpStationSuccess();
            }

            @Override
            public void onFinish() {
                // Hides the dialog shown in onStart, whichever callback ran.
                ProgressDialog.hide();
            }
        });
    }



}
