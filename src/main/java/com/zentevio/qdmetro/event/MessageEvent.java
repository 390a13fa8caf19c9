package com.zentevio.qdmetro.event;

/**
 * Page message keyed by code. Code 3 carries three params, code 4 two, code 5 a message (the JS
 * callback name); the other codes carry only the code.
 */
public class MessageEvent {
    private int code;
    private String message;
    private String param1;
    private String param2;
    private String param3;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public MessageEvent(int code, String param1, String param2) {
        this.code = code;
        this.param1 = param1;
        this.param2 = param2;
    }

    public MessageEvent(int code, String param1, String param2, String param3) {
        this.code = code;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }
}
