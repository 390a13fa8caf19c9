// Stand-in for the China Construction Bank mobile SDK (com.symetor.framework): the bank's OCR screen, here only its key setting.
package com.symetor.framework.ocr;

public class CcbOcrIntentActivity {

    public static String OCR_KEY;
}
