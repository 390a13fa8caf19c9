/*
 * Holds a subsidy result of a status code, an order number and an amount, all strings; isSuccess
 * turns the status into a boolean.
 */
package com.zentevio.qdmetro.bean;

public class SubsidiesParamBean {

    private String status;
    private String cmbOrderNo;
    /**
     * The amount stays text; nothing here parses or rounds it.
     */
    private String cmbAmount;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCmbOrderNo() {
        return cmbOrderNo;
    }

    public void setCmbOrderNo(String cmbOrderNo) {
        this.cmbOrderNo = cmbOrderNo;
    }

    public String getCmbAmount() {
        return cmbAmount;
    }

    public void setCmbAmount(String cmbAmount) {
        this.cmbAmount = cmbAmount;
    }

    /**
     * True only for status exactly "1". Null or any other value, such as "0", counts as not
     * successful.
     */
    public boolean isSuccess() {
        return status != null && status.equals("1");
    }
}
