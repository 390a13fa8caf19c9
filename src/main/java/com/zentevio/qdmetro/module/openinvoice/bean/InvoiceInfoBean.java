/*
 * Read-only invoice header details: header type, header text, identiNo and email, all strings with
 * getters only.
 */
package com.zentevio.qdmetro.module.openinvoice.bean;

public class InvoiceInfoBean {

    private String headType;
    private String invoiceHead;
    private String identiNo;
    private String email;

    public String getHeadType() {
        return headType;
    }

    public String getInvoiceHead() {
        return invoiceHead;
    }

    public String getIdentiNo() {
        return identiNo;
    }

    public String getEmail() {
        return email;
    }
}
