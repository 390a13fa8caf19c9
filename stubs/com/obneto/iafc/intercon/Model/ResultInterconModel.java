package com.obneto.iafc.intercon.Model;

/**
 * Part of the stand-in for the interconnection SDK: the outcome of a payment signing ("1000" =
 * signed).
 */
public class ResultInterconModel {
    private final String code;
    private final String message;

    public ResultInterconModel(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
