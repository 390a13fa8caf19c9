// Stand-in for the China Construction Bank mobile SDK (com.symetor.framework): a recognised bank card.
package com.symetor.framework.ocr.ocrentity;

public class OcrBankCardEntity {

    private String bankCardNumber;

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
