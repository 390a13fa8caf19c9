/*
 * Request whose parameter carries three text values, agmData, ticketData and checked, all null
 * until set.
 */
package com.zentevio.qdmetro.bean;

public class NotifyDataReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String agmData;
        private String ticketData;
        /**
         * checked is a String rather than a boolean, so its text is sent exactly as given, with no
         * true/false conversion here.
         */
        private String checked;

        public String getAgmData() {
            return agmData;
        }

        public void setAgmData(String agmData) {
            this.agmData = agmData;
        }

        public String getTicketData() {
            return ticketData;
        }

        public void setTicketData(String ticketData) {
            this.ticketData = ticketData;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }
    }
}
