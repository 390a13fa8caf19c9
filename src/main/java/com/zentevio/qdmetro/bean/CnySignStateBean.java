/*
 * Holds one boolean flag, which reads false unless filled.
 */
package com.zentevio.qdmetro.bean;

public class CnySignStateBean {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
