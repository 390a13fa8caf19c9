/*
 * Response that adds to BaseResponseBean a Result with a realName, two counts held as strings, a
 * tm string and a list of summary entries. Each Summaries entry has its own title, tm string and
 * numeric creation date. The tm value therefore appears at two levels and is stored separately in
 * each, so setting one never changes the other.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class VolunteersServiceResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private List<Summaries> summaries;
        private String realName;
        /**
         * Counts are strings, so any sum or comparison needs a parse that copes with null or
         * non-numeric text.
         */
        private String serviceTaskCount;
        private String serviceCount;
        private String tm;

        public List<Summaries> getSummaries() {
            return summaries;
        }

        public void setSummaries(List<Summaries> summaries) {
            this.summaries = summaries;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getServiceTaskCount() {
            return serviceTaskCount;
        }

        public void setServiceTaskCount(String serviceTaskCount) {
            this.serviceTaskCount = serviceTaskCount;
        }

        public String getServiceCount() {
            return serviceCount;
        }

        public void setServiceCount(String serviceCount) {
            this.serviceCount = serviceCount;
        }

        public String getTm() {
            return tm;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public static class Summaries {
            private String title;
            private String tm;
            /**
             * Primitive long, so an entry without a date reads 0.
             */
            private long createDate;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTm() {
                return tm;
            }

            public void setTm(String tm) {
                this.tm = tm;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

        }
    }
}
