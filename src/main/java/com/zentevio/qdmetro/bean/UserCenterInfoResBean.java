/*
 * Response that adds to BaseResponseBean a Result of three strings, phone, nickName and image,
 * read through getResult(). Each getter returns null until its setter runs, and the setters store
 * values as given, with no trimming or checks.
 */
package com.zentevio.qdmetro.bean;

public class UserCenterInfoResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private String phone;
        private String nickName;
        private String image;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
