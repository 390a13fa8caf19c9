package com.zentevio.qdmetro.bean;

/** The parameter of a volunteer or supervisor application: the user id the page hands over. */
public class GetVolunteerParameter {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
