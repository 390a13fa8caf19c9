/*
 * Response that adds to BaseResponseBean a Result wrapping a list of task entries. Each entry has
 * id, title and content strings, a numeric creation date, and worker and requester counts held as
 * strings. Entries are reached through getResult().getList(), and the list getter hands back the
 * stored list itself, so changes a caller makes to it show in the bean.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class TaskResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private List<ResultList> list;

        public List<ResultList> getList() {
            return list;
        }

        public void setList(List<ResultList> list) {
            this.list = list;
        }

        public static class ResultList {

            private String id;
            /**
             * Primitive long, so a missing creation date reads as 0.
             */
            private long createDate;
            private String title;
            private String content;
            /**
             * Stored as text like the counts in TaskDetailResBean's Task, so comparing or adding
             * them needs a parse that copes with null.
             */
            private String workerCount;
            private String requesterCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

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

            public String getWorkerCount() {
                return workerCount;
            }

            public void setWorkerCount(String workerCount) {
                this.workerCount = workerCount;
            }

            public String getRequesterCount() {
                return requesterCount;
            }

            public void setRequesterCount(String requesterCount) {
                this.requesterCount = requesterCount;
            }
        }
    }
}
