/*
 * Read-only record of one invoice: number, amount, type and creation date, all strings with
 * getters only.
 */
package com.zentevio.qdmetro.module.openinvoice.bean;

public class InvoiceRecordBean {

    private String invoiceNo;
    private String amount;
    private String invoiceType;
    private String createDate;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getCreateDate() {
        return createDate;
    }
}
