/*
 * Response that adds to BaseResponseBean a Result wrapping a list of messages, each with a title,
 * content, a numeric creation date and a read flag. Callers reach them via getResult().getList(),
 * which returns the stored list itself.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class UserMessageResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private List<MessageList> list;

        public List<MessageList> getList() {
            return list;
        }

        public void setList(List<MessageList> list) {
            this.list = list;
        }

        public static class MessageList {

            private String title;
            private String content;
            /**
             * Primitive long, so a missing date reads as 0.
             */
            private long createDate;
            /**
             * Primitive boolean, so a message reads as unread until setRead(true) is called;
             * setRead changes only this object.
             */
            private boolean read;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public boolean isRead() {
                return read;
            }

            public void setRead(boolean read) {
                this.read = read;
            }
        }
    }
}
