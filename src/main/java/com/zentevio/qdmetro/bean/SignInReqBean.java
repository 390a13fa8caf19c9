/*
 * Sign-in request whose nested Parameter carries an id and x and y location strings; callers fill
 * the Parameter, then attach it with setParameter.
 */
package com.zentevio.qdmetro.bean;

public class SignInReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String id;
        /**
         * The coordinates are strings, so their format and precision are whatever the caller
         * writes; nothing here converts or checks them.
         */
        private String xlocation;
        private String ylocation;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getXlocation() {
            return xlocation;
        }

        public void setXlocation(String xlocation) {
            this.xlocation = xlocation;
        }

        public String getYlocation() {
            return ylocation;
        }

        public void setYlocation(String ylocation) {
            this.ylocation = ylocation;
        }
    }
}
