package yedemo;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.zentevio.qdmetro.utils.PayUtils;

import java.util.Map;

/**
 * Starts a payment for the pay screen. Alipay runs on a worker thread and hands its result map
 * to the handler as message 1; the UnionPay trade number goes to the handler as message 10 (the
 * screen then starts the UnionPay plug-in); WeChat goes through PayUtils.
 */
public class PaymentHandler {
    public static final int MSG_ALIPAY_RESULT = 1;
    public static final int MSG_TN_RESULT = 10;
    private final Handler handler;
    private final Activity activity;

    public PaymentHandler(Handler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    public void payWithAlipay(final String payment) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(payment, true);
                Message.obtain(handler, MSG_ALIPAY_RESULT, result).sendToTarget();
            }
        }).start();
    }

    public void payWithWechat(String payment) {
        new PayUtils(activity).weChatPay(payment);
    }

    public void payWithUnionPay(String tn) {
        Message.obtain(handler, MSG_TN_RESULT, tn).sendToTarget();
    }
}
