/*
 * Request that adds to BaseRequstBean a Parameter with an imageCode string and a nickName string.
 * Each is null until its setter runs, and the Parameter itself is null until setParameter is
 * called.
 */
package com.zentevio.qdmetro.bean;

public class UpdateUserIconReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String imageCode;
        private String nickName;

        public String getImageCode() {
            return imageCode;
        }

        public void setImageCode(String imageCode) {
            this.imageCode = imageCode;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
