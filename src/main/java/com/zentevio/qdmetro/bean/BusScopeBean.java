/*
 * Holds three strings, line, lineStart and lineEnd, with getters only.
 */
package com.zentevio.qdmetro.bean;

public class BusScopeBean {

    private String line;
    private String lineStart;
    private String lineEnd;

    public String getLine() {
        return line;
    }

    public String getLineStart() {
        return lineStart;
    }

    public String getLineEnd() {
        return lineEnd;
    }
}
