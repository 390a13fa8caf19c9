/*
 * Carries data passed back from a JavaScript callback: a message, two id strings and a query flag.
 * All of these are set and read through plain accessors.
 */
package com.zentevio.qdmetro.bean;

/**
 * JS回调数据Bean
 */
public class JSCallbackBean {
    private String message;
    private String fsId;
    private String esId;
    /**
     * Defaults to false until setQuery is called; the strings stay null until set.
     */
    private boolean query;

    public boolean isQuery() {
        return query;
    }

    public void setQuery(boolean query) {
        this.query = query;
    }

    public String getEsId() {
        return esId;
    }

    public void setEsId(String esId) {
        this.esId = esId;
    }

    public String getFsId() {
        return fsId;
    }

    public void setFsId(String fsId) {
        this.fsId = fsId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
