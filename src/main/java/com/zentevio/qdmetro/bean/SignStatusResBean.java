/*
 * Status response whose Result reports whether sign-in and sign-out have happened, along with the
 * sign-in time, a location and a task title.
 */
package com.zentevio.qdmetro.bean;

public class SignStatusResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * The flags and the time are primitives, so unset values read as false and 0 rather than
         * null. A caller therefore cannot tell a missing field from a real false or 0.
         */
        private boolean signIn;
        private long signInTm;
        private String location;
        /**
         * Independent of signIn: nothing here stops signOut from being true while signIn is false.
         */
        private boolean signOut;
        private String taskTitle;

        public boolean isSignIn() {
            return signIn;
        }

        public void setSignIn(boolean signIn) {
            this.signIn = signIn;
        }

        public long getSignInTm() {
            return signInTm;
        }

        public void setSignInTm(long signInTm) {
            this.signInTm = signInTm;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public boolean isSignOut() {
            return signOut;
        }

        public void setSignOut(boolean signOut) {
            this.signOut = signOut;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }
    }
}
