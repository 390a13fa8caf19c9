/*
 * Holds one real-name flag, which is false until set.
 */
package com.zentevio.qdmetro.bean;

public class RealNameStatusBean {
    private boolean realName;

    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }
}
