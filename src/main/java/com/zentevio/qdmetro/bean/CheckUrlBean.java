/*
 * Holds a flag, a turl string and a sign string that travel together. flag is false and both
 * strings are null until set, and nothing here ties the three together.
 */
package com.zentevio.qdmetro.bean;

public class CheckUrlBean {
    private boolean flag;
    private String turl;
    private String sign;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTurl() {
        return turl;
    }

    public void setTurl(String turl) {
        this.turl = turl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
