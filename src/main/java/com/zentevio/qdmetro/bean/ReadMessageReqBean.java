/*
 * Request that carries one id directly on the body, with no nested Parameter.
 */
package com.zentevio.qdmetro.bean;

public class ReadMessageReqBean extends BaseRequstBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
