/*
 * Plain holder for a mini program id and the request path to open in it, with no defaults and no
 * validation.
 */
package com.zentevio.qdmetro.bean;

public class WxSupplementBean {
    private String miniProgramID;
    private String programReqPath;

    public String getProgramReqPath() {
        return programReqPath;
    }

    public void setProgramReqPath(String programReqPath) {
        this.programReqPath = programReqPath;
    }

    public String getMiniProgramID() {
        return miniProgramID;
    }

    public void setMiniProgramID(String miniProgramID) {
        this.miniProgramID = miniProgramID;
    }
}
