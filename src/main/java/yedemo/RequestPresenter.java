package yedemo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.BaseResponseBean;

/**
 * What the screen presenters share: the network check before a request, and the reading of its
 * reply. A reply is parsed into its bean; code "200" goes to the success callback, any other code
 * to the message callback with the server's message, and a Volley error or unreadable data to the
 * failure callback as (1, text). Volley answers on the main thread, so the views may touch widgets.
 */
public abstract class RequestPresenter implements Presenter {

    protected final Context context;

    protected RequestPresenter(Context context) {
        this.context = context;
    }

    /** A reply whose result is one text, such as the address of an uploaded file. */
    public static class TextResBean extends BaseResponseBean {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public interface Reply<T> {
        void on(T value);
    }

    public interface Failure {
        void on(Object... args);
    }

    /** Answers false, after calling noNetwork, when the device has no connection. */
    protected boolean online(Runnable noNetwork) {
        if (ToastUtils.getNetworkType(context) != 0) {
            return true;
        }
        noNetwork.run();
        return false;
    }

    protected <A, T extends BaseResponseBean> Callbacks.SuccessListener<A> reply(final Class<T> type,
            final Reply<T> success, final Reply<String> message, final Failure failure) {
        return new Callbacks.SuccessListener<A>() {
            @Override
            public void onSuccess(A response) {
                T bean;
                try {
                    bean = JSON.parseObject(String.valueOf(response), type);
                } catch (RuntimeException e) {
                    LogUtil.logError(RequestPresenter.this, "unreadable reply: " + e.getMessage());
                    bean = null;
                }
                if (bean == null) {
                    failure.on(1, context.getString(R.string.old_data_error));
                } else if ("200".equals(bean.getCode())) {
                    success.on(bean);
                } else {
                    message.on(bean.getMessage());
                }
            }
        };
    }

    protected Callbacks.ErrorListener error(final Failure failure) {
        return new Callbacks.ErrorListener() {
            @Override
            public void onError(com.android.volley.VolleyError error) {
                LogUtil.logError(RequestPresenter.this, "request failed: " + error);
                failure.on(1, context.getString(R.string.network_failed_err));
            }
        };
    }

    @Override
    public void detach() {
    }
}
