/*
 * Loads one page of the user's saved news items and reports the outcome to the attached
 * UserCollectionView. getDatas gives HttpHandler a NetProcess that posts the page and a size of 10
 * in doingBackground, turns the body into a NewsBean list in onParseJson, shows and hides the
 * progress dialog around the request, and passes success, server failure and network error to the
 * view. setView must be called before getDatas, because every result callback uses
 * userCollectionView.
 */
package com.zentevio.qdmetro.module.personal.collection;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.zentevio.clib.net.HttpHandler;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.OkhttpUtilProxy;

import java.util.List;

import okhttp3.Response;

public class UserCollectionPresenter extends BasePresenter<UserCollectionView> {
    private UserCollectionView userCollectionView;

    public UserCollectionPresenter(Context context) {
        super(context);
    }

    @Override
    public void setView(UserCollectionView view) {
        this.userCollectionView = view;
    }

    /**
     * page is sent exactly as the caller gives it, so the activity's zero-based index is what the
     * request carries.
     */
    public void getDatas(int page) {
        HttpHandler.getInstance().execute(new NetProcess<List<NewsBean>>() {
            @Override
            public void onStart() {
                ProgressDialog.show(context);
            }

            @Override
            public Response doingBackground() {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("page", page);
                // The activity compares each page's length against this size to decide whether
                // load-more stays enabled.
                map.put("size", 10);
                return OkhttpUtilProxy.reqPost("https://api.transit.example/ngcustomer/user/getUserFavorite", map);
            }

            @Override
            public List<NewsBean> onParseJson(String body) {
                // The TypeToken keeps the NewsBean element type through generic erasure, so the
                // parsed list holds NewsBean objects.
                List<NewsBean> datas = (List<NewsBean>) fromGson(body, getType(new TypeToken<List<NewsBean>>() {
                }));
                return datas;
            }

            @Override
            public void onFinish() {
                ProgressDialog.hide();
            }

            @Override
            public void onFailed(String code, String message) {
                // The view is told first so the activity can roll back its page; the message is
                // then handed to CommonUtil.onServiceLogOut.
                userCollectionView.onRequestFailed();
                CommonUtil.onServiceLogOut(message);
            }

            @Override
            public void onSuccess(List<NewsBean> obj, String msg) {
                userCollectionView.onGetDatasCompleted(obj);
            }

            @Override
            public void onError(int requestCode) {
                super.onError(requestCode);
                userCollectionView.onNetError();
            }
        });
    }

}
