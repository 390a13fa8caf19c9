/*
 * Request whose nested Parameter carries an area type, a station code and a reason for the
 * upgrade, all as strings attached through setParameter.
 */
package com.zentevio.qdmetro.bean;

public class SupplementReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * Each of the three fields has its own setter and nothing cross-checks them, so a station code
     * can be sent with any area type, and the reason text is passed on unchanged.
     */
    public static class Parameter {

        private String upgradeAreaType;
        private String upgradeStationCode;
        private String upgradeReason;

        public String getUpgradeAreaType() {
            return upgradeAreaType;
        }

        public void setUpgradeAreaType(String upgradeAreaType) {
            this.upgradeAreaType = upgradeAreaType;
        }

        public String getUpgradeStationCode() {
            return upgradeStationCode;
        }

        public void setUpgradeStationCode(String upgradeStationCode) {
            this.upgradeStationCode = upgradeStationCode;
        }

        public String getUpgradeReason() {
            return upgradeReason;
        }

        public void setUpgradeReason(String upgradeReason) {
            this.upgradeReason = upgradeReason;
        }
    }
}
