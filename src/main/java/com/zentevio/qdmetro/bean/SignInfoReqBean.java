/*
 * Request body that adds a nested Parameter holding a channel string to the login token that
 * BaseRequstBean stores.
 */
package com.zentevio.qdmetro.bean;

public class SignInfoReqBean extends BaseRequstBean {

    /**
     * Stays null until setParameter is called.
     */
    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String channel;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
