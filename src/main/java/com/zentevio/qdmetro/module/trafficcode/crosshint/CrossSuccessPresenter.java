/*
 * Uploads the content of a successful NFC record to the server through HttpHandler, with a
 * progress dialog shown while it runs. A successful reply is parsed but not used. A failure
 * message goes to CommonUtil.onServiceLogOut. Either way onFinish tells the view, and setView must
 * have been called before that point.
 */
package com.zentevio.qdmetro.module.trafficcode.crosshint;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.zentevio.clib.net.HttpHandler;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.OkhttpUtilProxy;

import okhttp3.Response;

public class CrossSuccessPresenter extends BasePresenter<CrossSuccessView> {

    private CrossSuccessView crossSuccessView;

    public CrossSuccessPresenter(Context context) {
        super(context);
    }

    @Override
    public void setView(CrossSuccessView view) {
        // The view is kept in this class's own field rather than handed to the base class, and
        // onFinish reads it from here.
        crossSuccessView = view;
    }

    public void notifyNFC(final String content) {
        // Blank content returns before any request, and the view's finish callback is never
        // called.
        if (TextUtil.isBlank(content)) {
            return;
        }
        HttpHandler.getInstance().execute(new NetProcess<Object>() {
            @Override
            public void onStart() {
                ProgressDialog.show(CrossSuccessPresenter.this.context);
            }

            @Override
            public Response doingBackground() {
                // The request body carries a single "content" entry.
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("content", content);
                return OkhttpUtilProxy.reqPost("https://api.transit-app.example/ngticket/order/upload_nfc_record", params);
            }

            @Override
            public Object onParseJson(String jsonString) {
                // Parsed into a plain Object because onSuccess ignores the result.
                return fromGson(jsonString, Object.class);
            }

            @Override
            public void onSuccess(Object result, String msg) {
            }

            @Override
            public void onFailed(String errCode, String msg) {
                CommonUtil.onServiceLogOut(msg);
            }

            @Override
            public void onFinish() {
                // The view is notified before the dialog is hidden. A null view here would throw
                // before hide runs.
                crossSuccessView.onNfcNotifyFinish();
                ProgressDialog.hide();
            }
        });
    }
}
