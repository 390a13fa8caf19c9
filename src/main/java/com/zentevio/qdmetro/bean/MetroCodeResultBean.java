/*
 * Read-only result holding retCode, retMsg, a needForceRefresh flag, a result string and a
 * statusCode; with no setters or constructor arguments, a new instance reads null and false.
 */
package com.zentevio.qdmetro.bean;

public class MetroCodeResultBean {

    private String retCode;
    private String retMsg;
    private boolean needForceRefresh;
    private String result;
    private String statusCode;

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public boolean isNeedForceRefresh() {
        return needForceRefresh;
    }

    public String getResult() {
        return result;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
