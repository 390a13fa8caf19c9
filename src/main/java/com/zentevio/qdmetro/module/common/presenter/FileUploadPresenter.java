/*
 * Uploads one file to Constants.UPLOAD_FILE_URL through HttpHandler and NetProcess, shows a
 * progress dialog during the request, and delivers the returned address to the view set through
 * setView. The multiple flag changes only failure handling: in a batch, each failure still calls
 * onUploadCompleted with null, so the page gets one callback per file. A single upload only
 * reports the error. fileUploadView is used without a null check, so setView must be called before
 * any response arrives.
 */
package com.zentevio.qdmetro.module.common.presenter;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.zentevio.clib.net.HttpHandler;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.module.common.callback.FileUploadView;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.OkhttpUtilProxy;

import java.io.File;

import okhttp3.Response;

/**
 * 上传一个文件，返回的文件地址交给FileUploadView.onUploadCompleted
 */
public class FileUploadPresenter extends BasePresenter<FileUploadView> {

    private FileUploadView fileUploadView;

    public FileUploadPresenter(Context context) {
        super(context);
    }

    @Override
    public void setView(FileUploadView view) {
        this.fileUploadView = view;
    }

    public void upLoadFile(File file) {
        upLoadFile(file, false);
    }

    /**
     * multiple为true时是多张图片中的一张：失败时以null回调，由页面统计
     */
    public void upLoadFile(File file, boolean multiple) {
        HttpHandler.getInstance().execute(new NetProcess<String>() {
            @Override
            public void onStart() {
                ProgressDialog.show(context);
            }

            @Override
            public Response doingBackground() {
                // Sends an empty parameter map along with the file at its absolute path.
                return OkhttpUtilProxy.postFile(Constants.UPLOAD_FILE_URL, new ArrayMap<>(), file.getAbsolutePath());
            }

            @Override
            public String onParseJson(String json) {
                // The response data is parsed directly to a String, which is the file address
                // later passed to onSuccess.
                return fromGson(json, String.class);
            }

            @Override
            public void onFinish() {
                ProgressDialog.hide();
            }

            @Override
            public void onFailed(String message, String code) {
                ToastUtil.showText(context, message);
                // The failure code goes to CommonUtil.onServiceLogOut after the message is shown.
                CommonUtil.onServiceLogOut(code);
                if (multiple) {
                    fileUploadView.onUploadCompleted(null);
                }
            }

            @Override
            public void onSuccess(String url, String msg) {
                fileUploadView.onUploadCompleted(url);
            }

            @Override
            public void onError(int requestCode) {
                // super.onError keeps NetProcess's default error handling before the batch null
                // callback.
                super.onError(requestCode);
                if (multiple) {
                    fileUploadView.onUploadCompleted(null);
                }
            }
        });
    }
}
