/*
 * Request body that adds a nested Parameter to the token inherited from BaseRequstBean. Callers
 * fill a Parameter through its setters and attach it with setParameter.
 */
package com.zentevio.qdmetro.bean;

public class ActivityApplyReqBean extends BaseRequstBean {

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
     * Mutable holder of five strings with no checks on any of them; unset fields stay null.
     */
    public static class Parameter {

        private String realName;
        private String phone;
        /**
         * Kept as text, so a count of two is "2" rather than 2.
         */
        private String enrollCount;
        private String comment;
        private String id;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEnrollCount() {
            return enrollCount;
        }

        public void setEnrollCount(String enrollCount) {
            this.enrollCount = enrollCount;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
