// Stand-in for the other city's metro code SDK (transit.sdk.intercon): a plain stand-in of one of its
// listeners for the Shanghai code generator; the stand-in generator sends it no events.
package transit.sdk.intercon.qrcode;

import com.obneto.iafc.intercon.QRCode;

public class ShQrCodeListener {

    private final QRCode qrCode;

    public ShQrCodeListener(QRCode qrCode) {
        this.qrCode = qrCode;
    }
}
