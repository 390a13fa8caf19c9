/*
 * Submits user feedback and hands photo uploads to a FileUploadPresenter. setView must be called
 * before uploadFile or submitFeedBack, because it creates the upload presenter, points it at the
 * same view and builds the API that both methods use. submitFeedBack joins the picture paths into
 * one string and sends it along with the text, app name and version. It shows a progress dialog
 * while the request runs and reports success, a server-side failure or a network error to
 * FeedBackView.
 */
package com.zentevio.qdmetro.module.personal.assistant;

import android.content.Context;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.FeedBackApi;
import com.zentevio.qdmetro.http.exception.NetException;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;
import com.zentevio.qdmetro.module.common.presenter.FileUploadPresenter;
import com.zentevio.qdmetro.utils.CommonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

/**
 * 意见反馈Presenter
 *
 */
public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    private FeedBackView feedBackView;

    private FeedBackApi feedBackApi;

    private FileUploadPresenter fileUploadPresenter;

    public FeedBackPresenter(Context context) {
        super(context);
    }

    @Override
    public void setView(FeedBackView view) {
        this.feedBackView = view;
        // A new upload presenter is created on each setView call and the previous one is dropped.
        fileUploadPresenter = new FileUploadPresenter(context);
        fileUploadPresenter.setView(feedBackView);
        feedBackApi = ApiHelper.generateApi(FeedBackApi.class);
    }

    /**
     * 上传照片
     */
    public void uploadFile(File file) {
        // Upload results go to feedBackView, which extends FileUploadView, through the upload
        // presenter and not through this class.
        fileUploadPresenter.upLoadFile(file, true);
    }

    /**
     * 提交意见反馈
     */
    public void submitFeedBack(String content, String appName, String versionCode, List<String> picPaths) {
        // Builds a comma-separated list with no trailing comma, for example ["a.jpg","b.jpg"]
        // becomes "a.jpg,b.jpg" and ["a.jpg"] becomes "a.jpg". A null or empty list gives an empty
        // string, and the request is still sent.
        StringBuffer stringBuffer = new StringBuffer();
        if (picPaths != null && picPaths.size() > 0) {
            for (int i = 0; i < picPaths.size(); i++) {
                if (i == picPaths.size() - 1) {
                    stringBuffer.append(picPaths.get(i));
                } else {
                    stringBuffer.append(picPaths.get(i)).append(",");
                }
            }
        }
        feedBackApi.submitFeedback(content, appName, versionCode, stringBuffer.toString())
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Observer<ApiResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens at subscription, before the request is made.
                        ProgressDialog.show(context);
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        // On a server-side failure the user sees the message, the response code
                        // goes to onServiceLogOut, and the view is told the request failed. The
                        // dialog is closed later in onComplete.
                        if (response.isSuccess()) {
                            feedBackView.onSubmitSuccess();
                        } else {
                            ToastUtil.showText(context, response.getMessage());
                            CommonUtil.onServiceLogOut(response.getCode());
                            feedBackView.onRequestFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls only one of onError or onComplete, so each of them closes
                        // the dialog. Only a NetException produces a toast, and every error
                        // reaches onNetError.
                        ProgressDialog.hide();
                        if (e instanceof NetException) {
                            ToastUtil.showText(context, ((NetException) e).getErrMsg());
                        }
                        feedBackView.onNetError();
                    }

                    @Override
                    public void onComplete() {
                        ProgressDialog.hide();
                    }
                });
    }

}
