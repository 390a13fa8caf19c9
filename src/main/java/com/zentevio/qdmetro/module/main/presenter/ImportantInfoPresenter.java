/*
 * Fetches the important-info document by POSTing to a fixed URL through HttpHandler, parses the
 * JSON into ImportantInfoBean with fromGson, and reports to the view given to setView. onSuccess
 * hands the parsed bean to the view, and onFinish signals completion separately. setView must be
 * called before getImportantInfo, because both callbacks dereference importantView without a null
 * check.
 */
package com.zentevio.qdmetro.module.main.presenter;

import android.content.Context;

import com.zentevio.clib.net.HttpHandler;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.qdmetro.bean.ImportantInfoBean;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.module.main.callback.ImportantView;
import com.zentevio.qdmetro.utils.OkhttpUtilProxy;

import okhttp3.Response;

public class ImportantInfoPresenter extends BasePresenter<ImportantView> {

    /**
     * The only target the request callbacks report to; it stays null until setView is called.
     */
    private ImportantView importantView;

    public ImportantInfoPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void setView(ImportantView view) {
        this.importantView = view;
    }

    public void getImportantInfo() {

        String url = "https://api.transit-app.example/ngstatic/document/important";

        HttpHandler.getInstance().execute(new NetProcess<ImportantInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public Response doingBackground() {
                return OkhttpUtilProxy.reqPost(url);
            }

            @Override
            public ImportantInfoBean onParseJson(String json) {
                // The bean returned here is the value onSuccess later receives as rett.
                return fromGson(json, ImportantInfoBean.class);
            }

            @Override
            public void onSuccess(ImportantInfoBean rett, String retString) {
                importantView.onGetImportanInfoSuccess(rett);
            }

            @Override
            public void onFinish() {
                importantView.onGetImportantInfoCompleted();
            }
        });
    }
}
