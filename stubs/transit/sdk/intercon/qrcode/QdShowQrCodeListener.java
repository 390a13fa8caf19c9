// Stand-in for the other city's metro code SDK (transit.sdk.intercon): the listener that passes a code
// drawn by the home city's code service on to the QRCode's listener.
package transit.sdk.intercon.qrcode;

import android.graphics.Bitmap;

import com.obneto.iafc.intercon.QRCode;

public class QdShowQrCodeListener {

    private final QRCode qrCode;

    public QdShowQrCodeListener(QRCode qrCode) {
        this.qrCode = qrCode;
    }

    public void onShowQrCode(Bitmap bitmap, String cardConfig) {
        if (qrCode.getListener() != null) {
            qrCode.getListener().onBimap(bitmap, cardConfig);
        }
    }
}
