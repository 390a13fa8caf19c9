/*
 * Read-only pair of a content string and a boolean flag, null and false until assigned from
 * outside the class.
 */
package com.zentevio.qdmetro.bean;

public class DestroyAccountItemBean {

    private String content;
    private boolean conditionOk;

    public String getContent() {
        return content;
    }

    public boolean isConditionOk() {
        return conditionOk;
    }
}
