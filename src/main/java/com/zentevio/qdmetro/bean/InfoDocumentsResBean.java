/*
 * Response that extends BaseResponseBean with one Result holding three lists: carousels, plus
 * recommends and documents, which share the Recommends element type. All nested types are plain
 * mutable holders, and lists and nested objects are stored by reference and read back unchanged;
 * any left unset is null. These nested classes are distinct from the same-named types in
 * HomeResBean, so objects cannot be passed between the two without copying field by field.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class InfoDocumentsResBean extends BaseResponseBean {

    /**
     * Null until setResult runs, so callers guard it before reading any list.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private List<Carousels> carousels;
        private List<Recommends> recommends;
        /**
         * documents reuses Recommends, so items from either list can be handled by the same code;
         * the class keeps the two lists apart and never merges or dedupes them.
         */
        private List<Recommends> documents;

        public List<Carousels> getCarousels() {
            return carousels;
        }

        public void setCarousels(List<Carousels> carousels) {
            this.carousels = carousels;
        }

        public List<Recommends> getRecommends() {
            return recommends;
        }

        public void setRecommends(List<Recommends> recommends) {
            this.recommends = recommends;
        }

        public List<Recommends> getDocuments() {
            return documents;
        }

        public void setDocuments(List<Recommends> documents) {
            this.documents = documents;
        }

        /**
         * Besides the fields of HomeResBean's Recommends it adds type and url strings, and its
         * counters are long rather than int.
         */
        public static class Recommends {

            private String title;
            /**
             * createDate is a primitive long and reads 0 when never set.
             */
            private long createDate;
            /**
             * thumbUp and read are primitive longs that read 0 when unset; copying them into
             * HomeResBean's int fields needs a cast that wraps above 2147483647.
             */
            private long thumbUp;
            private long read;
            /**
             * layout is a free string and image1 to image3 are fixed slots; nothing ties the
             * layout value to how many images are filled.
             */
            private String layout;
            private String image1;
            private String image2;
            private String image3;
            private String type;
            private String code;
            private String id;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public long getThumbUp() {
                return thumbUp;
            }

            public void setThumbUp(long thumbUp) {
                this.thumbUp = thumbUp;
            }

            public long getRead() {
                return read;
            }

            public void setRead(long read) {
                this.read = read;
            }

            public String getLayout() {
                return layout;
            }

            public void setLayout(String layout) {
                this.layout = layout;
            }

            public String getImage1() {
                return image1;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }

            public String getImage2() {
                return image2;
            }

            public void setImage2(String image2) {
                this.image2 = image2;
            }

            public String getImage3() {
                return image3;
            }

            public void setImage3(String image3) {
                this.image3 = image3;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * This Carousels has only image, code, id and a Document, and lacks the type, url and
         * title of HomeResBean's version.
         */
        public static class Carousels {

            private String image;
            private String code;
            private String id;
            /**
             * Null when absent, so getDocument().getId() needs a guard.
             */
            private Document document;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Document getDocument() {
                return document;
            }

            public void setDocument(Document document) {
                this.document = document;
            }

            public static class Document {

                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
