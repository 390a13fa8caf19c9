package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.GetTicketInfoResBean;
import com.zentevio.qdmetro.bean.NotifyInfoResBean;
import com.zentevio.qdmetro.bean.QueryAgreementResBean;
import com.zentevio.qdmetro.interactor.MetroServiceInteractor;

/**
 * The ride code tab's presenter: the agreement's state (start), the ride code (scan, repeated
 * while signed), and the report of a gate found by the Bluetooth scan. A gate is known by its
 * advertisement, which parse turns into hex text; toBytes turns the hex ride code into the bytes
 * the QR image carries.
 */
public class BleScanHelper extends RequestPresenter {
    private static final char[] HEX = "0123456789abcdef".toCharArray();
    private final QrCodeView view;
    private final MetroServiceInteractor interactor;

    public BleScanHelper(Context context, QrCodeView view) {
        super(context);
        this.view = view;
        this.interactor = new MetroServiceInteractor(context);
    }

    public void start() {
        if (!online(view::onNoNetwork)) {
            return;
        }
        interactor.loadAgreement(
                reply(QueryAgreementResBean.class, bean -> view.onAgreementStatus(bean.getResult()),
                        view::onLoadFailed, view::handleMessage),
                error(view::handleMessage));
    }

    public void scan() {
        if (!online(view::onNoNetwork)) {
            return;
        }
        interactor.requestTicket(
                reply(GetTicketInfoResBean.class, bean -> view.onTicketReceived(bean.getResult()),
                        view::onTicketFailed, view::handleMessage),
                error(view::handleMessage));
    }

    public void report(String ticketData, String gate) {
        if (!online(view::onNoNetwork)) {
            return;
        }
        interactor.notifyMessage(ticketData, gate,
                reply(NotifyInfoResBean.class, bean -> view.showNotifyQrCode(bean.getResult()),
                        message -> view.handleMessage(1, message), view::handleMessage),
                error(view::handleMessage));
    }

    public String parse(byte[] advertisement) {
        StringBuilder hex = new StringBuilder(advertisement.length * 2);
        for (byte b : advertisement) {
            hex.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
        }
        return hex.toString();
    }

    /** Throws IllegalArgumentException when the code is not hex text of whole bytes. */
    public byte[] toBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("not a hex code: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex code: " + hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
