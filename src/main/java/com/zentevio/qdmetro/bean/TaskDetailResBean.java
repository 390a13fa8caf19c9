/*
 * Response that adds a Result to BaseResponseBean, where the Result pairs one Task with an enroll
 * string. A Task carries title, id, content and location strings, a numeric begin date, and worker
 * and requester counts kept as strings. Callers read task fields through getResult().getTask(),
 * and each level is null until set.
 */
package com.zentevio.qdmetro.bean;

public class TaskDetailResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private Task task;
        /**
         * Kept as a plain String; this class neither parses nor checks it.
         */
        private String enroll;

        public Task getTask() {
            return task;
        }

        public void setTask(Task task) {
            this.task = task;
        }

        public String getEnroll() {
            return enroll;
        }

        public void setEnroll(String enroll) {
            this.enroll = enroll;
        }

        public static class Task {

            private String title;
            private String id;
            private String content;
            private String location;
            /**
             * A primitive long, so an absent begin date reads as 0 rather than null.
             */
            private long beginDate;
            /**
             * Counts are held as strings, so any arithmetic on them needs parsing first and must
             * cope with null or non-numeric text.
             */
            private String workerCount;
            private String requesterCount;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public long getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(long beginDate) {
                this.beginDate = beginDate;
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
