/*
 * Plain holder pairing an id string with a problem string, both readable and writable, and null
 * until set.
 */
package com.zentevio.qdmetro.bean;

public class QuestTypeBean {

    private String id;
    private String problem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }
}
