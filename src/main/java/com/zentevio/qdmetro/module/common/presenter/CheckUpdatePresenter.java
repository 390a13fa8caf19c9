/*
 * Posts a version check to Constants.UPDATE_VERSION_URL with the calling page as "source", and
 * hands the parsed AppVersionBean to the view set through setView. HttpHandler runs a NetProcess
 * whose doingBackground sends the request, whose onParseJson builds the bean, and whose remaining
 * callbacks report the outcome. showProgress decides whether the user sees a progress dialog and
 * error toasts. The no-argument overload passes false and an empty source.
 */
package com.zentevio.qdmetro.module.common.presenter;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.zentevio.clib.net.HttpHandler;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.AppVersionBean;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.module.common.callback.CheckUpdateCallback;
import com.zentevio.qdmetro.utils.OkhttpUtilProxy;

import okhttp3.Response;

/**
 * 版本更新检查（Constants.UPDATE_VERSION_URL），结果交给 CheckUpdateCallback.onVersionCheckCompleted
 */
public class CheckUpdatePresenter extends BasePresenter<CheckUpdateCallback> {

    /**
     * Held here for the callbacks below. It stays null until setView is called, and a successful
     * result is then silently dropped.
     */
    private CheckUpdateCallback checkUpdateCallback;

    public CheckUpdatePresenter(Context context) {
        super(context);
    }

    @Override
    public void setView(CheckUpdateCallback view) {
        this.checkUpdateCallback = view;
    }

    /**
     * 后台检查（首页），不显示进度，失败不提示
     */
    public void checkUpdate() {
        // A background check sends an empty string as source.
        checkUpdate(false, "");
    }

    /**
     * @param showProgress 用户主动检查：显示进度框，失败时提示
     * @param source       发起检查的页面，随请求发出
     */
    public void checkUpdate(final boolean showProgress, String source) {
        // The only request parameter is "source", which identifies the page that started the
        // check.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("source", source);
        HttpHandler.getInstance().execute(new NetProcess<AppVersionBean>() {
            @Override
            public void onStart() {
                // The dialog shown here is hidden in onFinish under the same flag, so silent
                // checks never touch it.
                if (showProgress) {
                    ProgressDialog.show(context);
                }
            }

            @Override
            public Response doingBackground() {
                return OkhttpUtilProxy.reqPost(Constants.UPDATE_VERSION_URL, params);
            }

            @Override
            public AppVersionBean onParseJson(String json) {
                return fromGson(json, AppVersionBean.class);
            }

            @Override
            public void onSuccess(AppVersionBean result, String msg) {
                // The result is delivered even when showProgress is false. Deciding whether an
                // update is needed is left to onVersionCheckCompleted.
                if (checkUpdateCallback != null) {
                    checkUpdateCallback.onVersionCheckCompleted(result);
                }
            }

            @Override
            public void onFailed(String message, String code) {
                // Silent checks swallow both server failures and local errors, so a background
                // check never interrupts the page.
                if (showProgress) {
                    ToastUtil.showText(context, message);
                }
            }

            @Override
            public void onError(int strRes) {
                if (showProgress) {
                    ToastUtil.showText(context, strRes);
                }
            }

            @Override
            public void onFinish() {
                if (showProgress) {
                    ProgressDialog.hide();
                }
            }
        });
    }
}
