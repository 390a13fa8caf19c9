// Stand-in for the China Construction Bank mobile SDK (com.symetor.framework): the recognised back of an ID card.
package com.symetor.framework.ocr.ocrentity;

import android.graphics.Bitmap;

public class OcrIDCardSideBackEntity {

    private String idCardValid;
    private Bitmap idCardBackPicture;

    public String getIDCardValid() {
        return idCardValid;
    }

    public Bitmap getIDCardBackPicture() {
        return idCardBackPicture;
    }
}
