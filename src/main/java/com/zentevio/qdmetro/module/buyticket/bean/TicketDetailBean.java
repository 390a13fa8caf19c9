/*
 * Read-only detail of one ticket for display: name, image, rule name and URL, price, times,
 * validity and protocol. All of these are strings that read null when unset.
 */
package com.zentevio.qdmetro.module.buyticket.bean;

public class TicketDetailBean {

    private String ticketName;
    private String ticketImage;
    private String ruleName;
    /**
     * RuleUrl, like ticketImage, is returned as a plain string; nothing here checks that it forms
     * a valid URL.
     */
    private String ruleUrl;
    private String ticketPrice;
    private String ticketTimes;
    private String validityPeriod;
    private String protocol;

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketImage() {
        return ticketImage;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public String getTicketTimes() {
        return ticketTimes;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public String getProtocol() {
        return protocol;
    }
}
