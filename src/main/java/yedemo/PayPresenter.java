package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.PayNoticeResBean;
import com.zentevio.qdmetro.bean.PayResBean;
import com.zentevio.qdmetro.interactor.PayInteractor;

/**
 * The pay screen: a new order, or the payment of an existing one, gives the channel's payment
 * data; the channel's outcome is reported back to the server afterwards.
 */
public class PayPresenter extends RequestPresenter {
    private final PayView view;
    private final PayInteractor interactor;

    public PayPresenter(Context context, PayView view) {
        super(context);
        this.view = view;
        this.interactor = new PayInteractor(context);
    }

    public void createOrder(String fromId, String toId, double price, int count, String channel) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.requestOrder(fromId, toId, price, count, channel,
                reply(PayResBean.class, bean -> view.onPayResult(bean.getResult()), view::onShowMessage, view::onError),
                error(view::onError));
    }

    public void payOrder(String orderCode, String channel) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.requestPayment(orderCode, channel,
                reply(PayResBean.class, bean -> view.onPayResult(bean.getResult()), view::onShowMessage, view::onError),
                error(view::onError));
    }

    /** The screen has already told the user the outcome; only a refusal is shown. */
    public void updateOrderStatus(String payment, boolean success) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.noticePayment(payment, success,
                reply(PayNoticeResBean.class, bean -> { }, view::onShowMessage, view::onError),
                error(view::onError));
    }
}
