/*
 * Carries one string, which the field note marks as encrypted data; it is stored and returned
 * unchanged.
 */
package com.zentevio.qdmetro.bean;

public class DecryptOffsetBean {

    public  String  getWhatIsThis() {
        return whatIsThis;
    }

    public  void setWhatIsThis(String whatIsThis) {
        this.whatIsThis = whatIsThis;
    }

    private String whatIsThis; //     加密数据
}
