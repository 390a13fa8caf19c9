/*
 * Drives the pay-channel screen through three requests, each sent only when the online check
 * passes and each reporting failures through onMessage. startPay also writes any returned token to
 * preferences under metro_token. When signing data is present, it starts the matching channel with
 * a PaymentHandler built from the screen's handler and Activity.
 */
package yedemo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.bean.QueryAgreementResBean;
import com.zentevio.qdmetro.bean.SignIngoResBean;
import com.zentevio.qdmetro.interactor.PayChannelInteractor;

/**
 * Signs a pay channel for QR riding: the application (with the user's identity for the bank
 * channels), then the channel's signing data, which goes to Alipay ("03") or WeChat ("04"); the
 * channel's result comes back through the screen's handler. The agreement's state is read after.
 */
public class PayChannelPresenter extends RequestPresenter {
    private final PayChannelView view;
    private final Handler handler;
    private final PayChannelInteractor interactor;

    public PayChannelPresenter(Context context, PayChannelView view, Handler handler) {
        super(context);
        this.view = view;
        this.handler = handler;
        this.interactor = new PayChannelInteractor(context);
    }

    public void submitApplication(String realName, String idCode, String phone, String cardCode, String channel) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // A successful application hands the reply's message to onPrepared; a String message from
        // the reply goes to onRequestFailed.
        interactor.certify(realName, idCode, phone, cardCode, channel,
                reply(BaseResponseBean.class, bean -> view.onPrepared(bean.getMessage()),
                        view::onRequestFailed, view::onMessage),
                error(view::onMessage));
    }

    public void startPay(final String channel) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.getSignInfo(channel, reply(SignIngoResBean.class, bean -> {
            if (!TextUtils.isEmpty(bean.getToken())) {
                // The token is written only when non-empty, so a reply without one leaves the
                // stored token untouched.
                PreferenceUtils.put(context, "metro_token", bean.getToken());
            }
            String signInfo = bean.getResult() == null ? null : bean.getResult().getSignInfo();
            // Null or empty signing data stops here with the reply's message, and no channel is
            // started.
            if (TextUtils.isEmpty(signInfo)) {
                view.onPayFailed(bean.getMessage());
                return;
            }
            // This cast requires that the presenter was built with an Activity as its context.
            PaymentHandler payment = new PaymentHandler(handler, (Activity) context);
            if ("03".equals(channel)) {
                payment.payWithAlipay(signInfo);
            } else if ("04".equals(channel)) {
                payment.payWithWechat(signInfo);
            }
            // Runs for any non-empty signing data, whichever channel code was given, and passes on
            // that data rather than the channel's outcome.
            view.onPaymentDone(signInfo);
        }, view::onPayFailed, view::onMessage), error(view::onMessage));
    }

    public void queryAgreement() {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.queryAgreement(
                reply(QueryAgreementResBean.class, bean -> view.onAgreementResult(bean.getResult()),
                        view::onRequestFailed, view::onMessage),
                error(view::onMessage));
    }
}
