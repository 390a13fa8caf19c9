/*
 * Read-only card record with a number, a numeric id, an active flag, names in two fields, an
 * update time and a status text.
 */
package com.zentevio.qdmetro.bean;

public class PeerTicketBean {

    private String metroCardNum;
    private long id;
    /**
     * active and cardStatus are separate fields, and nothing here keeps them in agreement.
     */
    private boolean active;
    private String metroCardNameEN;
    private String metroCardName;
    /**
     * updateDate is a long that reads 0 when never set.
     */
    private long updateDate;
    private String cardStatus;

    public String getMetroCardNum() {
        return metroCardNum;
    }

    public long getId() {
        return id;
    }

    public boolean isActive() {
        return active;
    }

    public String getMetroCardNameEN() {
        return metroCardNameEN;
    }

    public String getMetroCardName() {
        return metroCardName;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getCardStatus() {
        return cardStatus;
    }
}
