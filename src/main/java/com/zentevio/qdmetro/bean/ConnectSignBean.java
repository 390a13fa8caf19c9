package com.zentevio.qdmetro.bean;

/**
 * Result of the connect SDK's payment signing: its code as a string, "1000" on success.
 */
public class ConnectSignBean {
    private String code;
    private String message;

    public ConnectSignBean(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSignSuccess() {
        return "1000".equals(code);
    }
}
