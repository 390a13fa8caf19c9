/*
 * Groups a list of function entries with two saved places, home and company; each is read through
 * its own getter and is null when never set.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class RouteStationFunctionListBean {

    private List<RouteStationFunctionBean> appIcons;
    private HomeInfoBean homeInfo;
    private CompanyInfoBean companyInfo;

    public List<RouteStationFunctionBean> getAppIcons() {
        return appIcons;
    }

    public HomeInfoBean getHomeInfo() {
        return homeInfo;
    }

    public CompanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    /**
     * Place record with coordinates, id, title and city data; latitude and longitude are strings,
     * so they must be parsed before any distance math.
     */
    public static class HomeInfoBean {

        private String latitude;
        private String longitude;
        private String id;
        private String title;
        private String cityCode;
        private String city;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCity() {
            return city;
        }
    }

    /**
     * Adds no members, so a company place has exactly the six fields of HomeInfoBean and can be
     * passed wherever one is expected.
     */
    public static class CompanyInfoBean extends HomeInfoBean {
    }
}
