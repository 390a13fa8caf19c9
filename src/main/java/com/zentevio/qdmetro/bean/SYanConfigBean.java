/*
 * Serializable holder of a protocol name, a protocol URL and a number string; all three are
 * Strings, which are themselves Serializable.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;

public class SYanConfigBean implements Serializable {

    private String protocolName;
    private String protocolUrl;
    private String number;

    public String getProtocolName() {
        return protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getNumber() {
        return number;
    }
}
