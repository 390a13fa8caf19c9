/*
 * Request whose nested Parameter bundles three strings: base-station, location and station info.
 * The Parameter is attached through setParameter, and the request has none until that call.
 */
package com.zentevio.qdmetro.bean;

public class RecordCellReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * All three fields are free-form strings with no format checked here, so how the cell or
     * position data is encoded is up to the caller.
     */
    public static class Parameter {

        private String baseStationInfo;
        private String locationInfo;
        private String stationInfo;

        public String getBaseStationInfo() {
            return baseStationInfo;
        }

        public void setBaseStationInfo(String baseStationInfo) {
            this.baseStationInfo = baseStationInfo;
        }

        public String getLocationInfo() {
            return locationInfo;
        }

        public void setLocationInfo(String locationInfo) {
            this.locationInfo = locationInfo;
        }

        public String getStationInfo() {
            return stationInfo;
        }

        public void setStationInfo(String stationInfo) {
            this.stationInfo = stationInfo;
        }
    }
}
