/*
 * Sends a favorite action for an article through HttpHandler and reports the outcome to
 * NewsFavorView and as toasts. addFavor builds a POST body from the article id and type, parses
 * the reply into UserFavorResultBean, and on success passes the type and the server's status flag
 * to the view. On failure or error it shows a message and tells the view the action failed.
 */
package com.zentevio.qdmetro.module.news.favor;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.zentevio.clib.net.HttpHandler;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.bean.UserFavorResultBean;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.OkhttpUtilProxy;

import okhttp3.Response;

public class NewsFavorPresenter extends BasePresenter<NewsFavorView> {

    /**
     * Assigned by setView; every callback checks it for null before using it.
     */
    private NewsFavorView newsFavorView;

    public NewsFavorPresenter(Context context) {
        super(context);
    }

    @Override
    public void setView(NewsFavorView newsFavorView) {
        this.newsFavorView = newsFavorView;
    }

    /**
     * type is sent unchanged, and it also decides whether a success toast is shown.
     */
    public void addFavor(String articleId, final String type) {
        HttpHandler.getInstance().execute(new NetProcess<UserFavorResultBean>() {
            @Override
            public Response doingBackground() {
                // The request body holds only articleId and type.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("articleId", articleId);
                map.put("type", type);
                return OkhttpUtilProxy.reqPost("https://api.transit-app.example/ngcustomer/user/favorite", map);
            }

            @Override
            public UserFavorResultBean onParseJson(String jsonStr) {
                // Parsing uses the fromGson helper inherited from BasePresenter.
                return fromGson(jsonStr, UserFavorResultBean.class);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(UserFavorResultBean result, String msg) {
                // The view is told of success only when the reply parsed to a non-null result; the
                // result's status is passed on as isFavor.
                if (newsFavorView != null && result != null) {
                    newsFavorView.onFavorActionCompleted(type, result.isStatus());
                }
                // Only types "1" and "2" show the server message as a toast; any other type
                // succeeds without one.
                switch (type) {
                    case "1":
                        ToastUtil.showText(NewsFavorPresenter.this.context, msg);
                        break;
                    case "2":
                        ToastUtil.showText(NewsFavorPresenter.this.context, msg);
                        break;
                }
            }

            @Override
            public void onFailed(String errorMsg, String errorCode) {
                ToastUtil.showText(NewsFavorPresenter.this.context, errorMsg);
                // The error code goes to CommonUtil.onServiceLogOut after the message is shown.
                CommonUtil.onServiceLogOut(errorCode);
                if (newsFavorView != null) {
                    newsFavorView.onFavorActionFailed();
                }
            }

            @Override
            public void onError(int strRes) {
                // This path gets a string resource id rather than text, and the view hears the
                // same failure callback as in onFailed.
                ToastUtil.showText(NewsFavorPresenter.this.context, strRes);
                if (newsFavorView != null) {
                    newsFavorView.onFavorActionFailed();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
