// Stand-in for the China Construction Bank mobile SDK (com.symetor.framework): the recognised front of an ID card.
package com.symetor.framework.ocr.ocrentity;

import android.graphics.Bitmap;

public class OcrIDCardSideFrontEntity {

    private Bitmap idCardPicture;
    private String idCardId;
    private String idCardName;
    private String idCardAddress;
    private String idCardSex;

    public Bitmap getIDCardPicture() {
        return idCardPicture;
    }

    public String getIDCardID() {
        return idCardId;
    }

    public String getIDCardName() {
        return idCardName;
    }

    public String getIDCardAddress() {
        return idCardAddress;
    }

    public String getIDCardSex() {
        return idCardSex;
    }
}
