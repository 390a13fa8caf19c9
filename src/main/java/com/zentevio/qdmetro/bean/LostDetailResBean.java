/*
 * Holds a Result made of one Lost record and a list of Images. The Lost record keeps bill number,
 * name, storage, accept time, description, mess and idCard, all as strings, while each Images
 * entry holds one visitPath. Callers reach the data through getResult, then getLost or getImages,
 * and any of these can return null because nothing here sets defaults.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class LostDetailResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private Lost lost;
        /**
         * The getter returns this list object itself, so changes a caller makes to it show up in
         * the bean.
         */
        private List<Images> images;

        public Lost getLost() {
            return lost;
        }

        public void setLost(Lost lost) {
            this.lost = lost;
        }

        public List<Images> getImages() {
            return images;
        }

        public void setImages(List<Images> images) {
            this.images = images;
        }

        public static class Lost {

            private String billNum;
            private String name;
            private String storage;
            /**
             * acceptTime is a plain string; nothing here parses a date or checks a format, so the
             * text is whatever was set.
             */
            private String acceptTime;
            private String description;
            private String mess;
            /**
             * idCard is held as a plain string next to the other fields and is returned unchanged
             * by getIdCard.
             */
            private String idCard;

            public String getBillNum() {
                return billNum;
            }

            public void setBillNum(String billNum) {
                this.billNum = billNum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStorage() {
                return storage;
            }

            public void setStorage(String storage) {
                this.storage = storage;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getMess() {
                return mess;
            }

            public void setMess(String mess) {
                this.mess = mess;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }
        }

        public static class Images {

            /**
             * Each image entry carries only this path string; the images list holding these
             * entries may be empty or null.
             */
            private String visitPath;

            public String getVisitPath() {
                return visitPath;
            }

            public void setVisitPath(String visitPath) {
                this.visitPath = visitPath;
            }
        }
    }
}
