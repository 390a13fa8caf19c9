/*
 * Read-only holder of question, id and solution strings; with no setters, the fields stay null
 * unless written directly.
 */
package com.zentevio.qdmetro.bean;

public class QuestionSolutionBean {

    private String question;
    private String id;
    private String solution;

    public String getQuestion() {
        return question;
    }

    public String getId() {
        return id;
    }

    public String getSolution() {
        return solution;
    }
}
