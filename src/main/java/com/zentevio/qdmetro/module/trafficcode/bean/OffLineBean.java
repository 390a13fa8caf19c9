/*
 * Holds two codes, each with an in-use flag, plus an effective date stored as a long. The codes
 * and the date have only getters while both flags have setters, so a caller can mark which code is
 * in use on an instance without changing the codes themselves.
 */
package com.zentevio.qdmetro.module.trafficcode.bean;

public class OffLineBean {

    private String code1;
    private String code2;
    private boolean code1IsUsing;
    private boolean code2IsUsing;
    private long effectiveDate;

    public String getCode1() {
        return code1;
    }

    public String getCode2() {
        return code2;
    }

    public boolean isCode1IsUsing() {
        return code1IsUsing;
    }

    public void setCode1IsUsing(boolean code1IsUsing) {
        this.code1IsUsing = code1IsUsing;
    }

    public boolean isCode2IsUsing() {
        return code2IsUsing;
    }

    public void setCode2IsUsing(boolean code2IsUsing) {
        this.code2IsUsing = code2IsUsing;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }
}
