/*
 * Request body that adds a Parameter to the inherited token. The Parameter holds eight strings:
 * name, phone, advice and question text, three image strings and a role.
 */
package com.zentevio.qdmetro.bean;

public class AdviceReqBean extends BaseRequstBean {

    /**
     * Null until setParameter is called.
     */
    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * Each field is an independent String with a getter and a setter and no validation; unset
     * fields stay null.
     */
    public static class Parameter {

        private String name;
        private String mobilePhone;
        private String advice;
        private String question;
        /**
         * The three image slots are separate fields rather than a list, so a fourth value has
         * nowhere to go and unused slots stay null.
         */
        private String image1;
        private String image2;
        private String image3;
        private String role;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getAdvice() {
            return advice;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
