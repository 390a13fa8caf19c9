/*
 * Holds a Result carrying admin and volunteer flags, wkName and wkPhone strings, a long tm and a
 * userCode string. The Result is null until setResult runs, and inside it the flags read false and
 * tm reads 0 until their setters are called.
 */
package com.zentevio.qdmetro.bean;

public class LoginResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * The boolean flags use is-prefixed getters, so as JavaBeans properties they are named
         * admin and volunteer.
         */
        private boolean admin;
        private boolean volunteer;
        private String wkName;
        private String wkPhone;
        private long tm;
        /**
         * userCode is kept as a string, so leading zeros or letters in it survive unchanged.
         */
        private String userCode;

        public boolean isAdmin() {
            return admin;
        }

        public void setAdmin(boolean admin) {
            this.admin = admin;
        }

        public boolean isVolunteer() {
            return volunteer;
        }

        public void setVolunteer(boolean volunteer) {
            this.volunteer = volunteer;
        }

        public String getWkName() {
            return wkName;
        }

        public void setWkName(String wkName) {
            this.wkName = wkName;
        }

        public String getWkPhone() {
            return wkPhone;
        }

        public void setWkPhone(String wkPhone) {
            this.wkPhone = wkPhone;
        }

        public long getTm() {
            return tm;
        }

        public void setTm(long tm) {
            this.tm = tm;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }
}
