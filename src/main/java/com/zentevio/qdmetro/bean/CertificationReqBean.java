/*
 * Request body that adds a Parameter of five strings (realName, idCode, phoneNumber, cardCode,
 * channel) to the token from BaseRequstBean.
 */
package com.zentevio.qdmetro.bean;

public class CertificationReqBean extends BaseRequstBean {

    /**
     * Null until setParameter is called. The token is read from preferences when this bean is
     * constructed, not when it is sent.
     */
    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * Plain setters with no check on format or length; unset fields stay null.
     */
    public static class Parameter {

        private String realName;
        private String idCode;
        private String phoneNumber;
        private String cardCode;
        private String channel;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdCode() {
            return idCode;
        }

        public void setIdCode(String idCode) {
            this.idCode = idCode;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
