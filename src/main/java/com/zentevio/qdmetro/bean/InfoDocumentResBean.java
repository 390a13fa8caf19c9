/*
 * Response that extends BaseResponseBean and carries one Result: title and outline strings plus
 * three primitive boolean flags, all with plain getters and setters.
 */
package com.zentevio.qdmetro.bean;

public class InfoDocumentResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private String title;
        private String outline;
        /**
         * allow_reply keeps its underscore, so its accessors are isAllow_reply and setAllow_reply;
         * renaming the field changes those names for every caller.
         */
        private boolean allow_reply;
        /**
         * The three flags are primitive booleans, so an unset flag reads false and a missing value
         * cannot be told apart from false.
         */
        private boolean favorited;
        private boolean thumbuped;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOutline() {
            return outline;
        }

        public void setOutline(String outline) {
            this.outline = outline;
        }

        public boolean isAllow_reply() {
            return allow_reply;
        }

        public void setAllow_reply(boolean allow_reply) {
            this.allow_reply = allow_reply;
        }

        public boolean isFavorited() {
            return favorited;
        }

        public void setFavorited(boolean favorited) {
            this.favorited = favorited;
        }

        public boolean isThumbuped() {
            return thumbuped;
        }

        public void setThumbuped(boolean thumbuped) {
            this.thumbuped = thumbuped;
        }
    }
}
