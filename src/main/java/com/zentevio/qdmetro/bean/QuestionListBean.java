/*
 * Represents one entry in a question-and-answer list: either a question the user typed or a reply
 * with a text body and optional related questions. The two static factories differ only in the
 * askData flag they set.
 */
package com.zentevio.qdmetro.bean;

import com.google.gson.annotations.Expose;
import com.zentevio.qdmetro.common.BaseMetaInfo;

import java.util.List;

public class QuestionListBean extends BaseMetaInfo {
    private List<QuestionSolutionBean> questions;
    private String content;

    @Expose(serialize = false)
    private boolean askData;

    public List<QuestionSolutionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionSolutionBean> questions) {
        this.questions = questions;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /*
    当前条目是一个提问条目
    * */
    public boolean isAskData() {
        return askData;
    }

    public void setAskData(boolean askData) {
        this.askData = askData;
    }

    /**
     * Builds a question entry holding only the content text; the questions list stays null.
     */
    public static QuestionListBean getAskQuestion(String content){
        QuestionListBean bean = new QuestionListBean();
        bean.setContent(content);
        bean.setAskData(true);
        return bean;
    }

    /**
     * Builds a reply entry with askData false; the questions list stays null until set separately.
     */
    public static QuestionListBean getAnswerQuestion(String content){
        QuestionListBean bean = new QuestionListBean();
        bean.setContent(content);
        bean.setAskData(false);
        return bean;
    }
}
