/*
 * Holds a Result with one list of ResultList rows, each carrying id, title, address, pickTime and
 * image strings. The list is null until setList runs, and getList returns the stored list rather
 * than a copy.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class LostResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * A null list and an empty list are different states here, so code that iterates the list
         * must handle null.
         */
        private List<ResultList> list;

        public List<ResultList> getList() {
            return list;
        }

        public void setList(List<ResultList> list) {
            this.list = list;
        }

        public static class ResultList {

            private String id;
            private String title;
            private String address;
            /**
             * pickTime is stored as text with no parsing, so its format is whatever the setter
             * received.
             */
            private String pickTime;
            /**
             * Each row holds a single image string, unlike LostDetailResBean, which carries a list
             * of Images.
             */
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPickTime() {
                return pickTime;
            }

            public void setPickTime(String pickTime) {
                this.pickTime = pickTime;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
