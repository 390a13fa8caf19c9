/*
 * Request bean that adds a GetVolunteerParameter, held in parameter and null until set, to the
 * BaseRequstBean fields.
 */
package com.zentevio.qdmetro.bean;

public class ApplyVolunteerReqBean extends BaseRequstBean  {
    private GetVolunteerParameter parameter;

    public GetVolunteerParameter getParameter() {
        return parameter;
    }

    public void setParameter(GetVolunteerParameter parameter) {
        this.parameter = parameter;
    }
}
