/*
 * Holds an invoice detail result as a count plus one nested InvoiceMainBean of invoice fields,
 * filled through plain setters. Both classes implement Serializable, so the whole object can go
 * through Java serialization. The nested class must stay Serializable too, because serializing the
 * outer object also writes invoiceMain and would otherwise fail with NotSerializableException.
 * Fields not set keep Java defaults: null for strings and the nested bean, 0 for numbers.
 */
package com.zentevio.qdmetro.module.openinvoice.bean;

import java.io.Serializable;

public class InvoiceDetailBean implements Serializable {

    /**
     * Defaults to 0 when never set.
     */
    private int count;
    /**
     * Null until setInvoiceMain is called, so readers must check getInvoiceMain before using it.
     */
    private InvoiceMainBean invoiceMain;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public InvoiceMainBean getInvoiceMain() {
        return invoiceMain;
    }

    public void setInvoiceMain(InvoiceMainBean invoiceMain) {
        this.invoiceMain = invoiceMain;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer InvoiceDetailBean
     * instance.
     */
    public static class InvoiceMainBean implements Serializable {

        private String address;
        /**
         * Stored as text, unlike XcListBean.orderAmount, which is an int that XcListAdapter
         * formats from hundredths. This value is shown as it stands, with no such conversion.
         */
        private String amount;
        private String bank;
        private String bankNo;
        private String contents;
        /**
         * Kept as a long, the same type XcListAdapter passes to TimeUtil.timeFormat for the order
         * dates.
         */
        private long createDate;
        private String email;
        private String fpdm;
        private String fplsh;
        /**
         * A String code of the same kind InvoiceInfoConfirmDialog.setHeadType checks against "1";
         * any other value, including null, there counts as the non-"1" case.
         */
        private String headType;
        /**
         * Primitive int, so a missing value reads as 0 rather than null.
         */
        private int id;
        private String identiNo;
        private long invoiceDate;
        private String invoiceFileName;
        private String invoiceHead;
        private String invoiceJpgFile;
        private String invoiceNo;
        private String invoiceOrderType;
        /**
         * Same kind of String code that InvoiceInfoConfirmDialog.setInvoiceType compares with "1".
         */
        private String invoiceType;
        private String mark;
        private String phone;
        private String userid;
        /**
         * Same field name and type as in XcListBean.
         */
        private String writeoffStatus;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFpdm() {
            return fpdm;
        }

        public void setFpdm(String fpdm) {
            this.fpdm = fpdm;
        }

        public String getFplsh() {
            return fplsh;
        }

        public void setFplsh(String fplsh) {
            this.fplsh = fplsh;
        }

        public String getHeadType() {
            return headType;
        }

        public void setHeadType(String headType) {
            this.headType = headType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdentiNo() {
            return identiNo;
        }

        public void setIdentiNo(String identiNo) {
            this.identiNo = identiNo;
        }

        public long getInvoiceDate() {
            return invoiceDate;
        }

        public void setInvoiceDate(long invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public String getInvoiceFileName() {
            return invoiceFileName;
        }

        public void setInvoiceFileName(String invoiceFileName) {
            this.invoiceFileName = invoiceFileName;
        }

        public String getInvoiceHead() {
            return invoiceHead;
        }

        public void setInvoiceHead(String invoiceHead) {
            this.invoiceHead = invoiceHead;
        }

        public String getInvoiceJpgFile() {
            return invoiceJpgFile;
        }

        public void setInvoiceJpgFile(String invoiceJpgFile) {
            this.invoiceJpgFile = invoiceJpgFile;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getInvoiceOrderType() {
            return invoiceOrderType;
        }

        public void setInvoiceOrderType(String invoiceOrderType) {
            this.invoiceOrderType = invoiceOrderType;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getWriteoffStatus() {
            return writeoffStatus;
        }

        public void setWriteoffStatus(String writeoffStatus) {
            this.writeoffStatus = writeoffStatus;
        }
    }
}
