// Stand-in for the China Construction Bank mobile SDK (com.symetor.framework): a plain stand-in of the bank's card
// and ID-card OCR camera. There is no OCR camera or recogniser here, so no scan comes back.
package com.symetor.framework.ocr;

import android.app.Activity;

import com.symetor.framework.ocr.ocrentity.OcrBankCardEntity;
import com.symetor.framework.ocr.ocrentity.OcrIDCardSideBackEntity;
import com.symetor.framework.ocr.ocrentity.OcrIDCardSideFrontEntity;

public class CcbOcrIntentHelper {

    public interface OcrIntentListener<E> {
        void onSuccess(E entity);
    }

    private static final CcbOcrIntentHelper INSTANCE = new CcbOcrIntentHelper();

    public static CcbOcrIntentHelper getInstance() {
        return INSTANCE;
    }

    public void startOcrBankCard(Activity activity, OcrIntentListener<OcrBankCardEntity> listener) {
    }

    public void startOcrIDcardSideFront(Activity activity, OcrIntentListener<OcrIDCardSideFrontEntity> listener) {
    }

    public void startOcrIDcardSideBack(Activity activity, OcrIntentListener<OcrIDCardSideBackEntity> listener) {
    }
}
